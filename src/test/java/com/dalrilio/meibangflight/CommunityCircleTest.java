/*
 * Drives CircleActivity, the list of posts, against posts and comments created directly on the
 * server through postAs and post, and compares both the rows shown and what posts(userId) returns
 * from the server. Rows are looked up again after every wait, because replies can rebind the list,
 * which is why several waitFor conditions first check that row(...) is not null. Deleting a
 * comment starts with a long click and deleting a post with the row's delete button, each followed
 * by confirm(). Paging is driven by pull on the window: a negative distance loads the next page
 * and a positive one refreshes.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dalrilio.meibangflight.ui.CircleActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The flight circle: the posts list, likes, comments, deletes and pictures full screen. */
public class CommunityCircleTest extends CommunityTest {

    @Test
    public void likeCommentAndDeleteOnesOwnPost() throws Exception {
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        postAs(userId, "今天首飞");
        CircleActivity circle = openCircle().get();
        waitFor(() -> "今天首飞".equals(text(row(circle, 0), R.id.tvmessage)));

        row(circle, 0).findViewById(R.id.img_zan).performClick();
        // The row can be rebound after the like reply, so it is fetched afresh and null-checked on
        // every poll.
        waitFor(() -> row(circle, 0) != null && row(circle, 0).findViewById(R.id.img_zan).isSelected());
        assertEquals(PreferencesUtil.getString("nickname"), text(row(circle, 0), R.id.tv_zan_name));

        row(circle, 0).findViewById(R.id.img_pinglun).performClick();
        // The comment box is the most recent dialog opened by the comment button.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.pinglun_et)).setText("风景真好");
        box.findViewById(R.id.pinglun_fasong).performClick();
        waitFor(() -> row(circle, 0) != null && comments(circle, 0).getChildCount() == 1);
        assertFalse(box.isShowing());
        assertEquals("风景真好", text(comments(circle, 0).getChildAt(0), R.id.tv_content));
        // The comment is checked on the server too, not only in the list.
        assertEquals(1, posts(userId).get(0).getAsJsonObject().getAsJsonArray("comment").size());

        // A long press on one's own comment offers deletion, which confirm() accepts.
        comments(circle, 0).getChildAt(0).findViewById(R.id.ll_comment).performLongClick();
        confirm();
        waitFor(() -> row(circle, 0) != null && comments(circle, 0).getChildCount() == 0);
        assertEquals(0, posts(userId).get(0).getAsJsonObject().getAsJsonArray("comment").size());

        row(circle, 0).findViewById(R.id.tv_cancle).performClick();
        confirm();
        // Posts left by earlier tests can still fill the list, so the check is only that the first
        // row no longer shows this post and the server holds none for the user.
        waitFor(() -> posts(userId).size() == 0 && !"今天首飞".equals(text(row(circle, 0), R.id.tvmessage)));
    }

    @Test
    public void othersPostsAndCommentsCannotBeDeletedAndAnEmptyCommentIsRefused() throws Exception {
        // Another account posts and comments on its own post; a different new user then logs in
        // and views it.
        String other = server.store().user(registerUser("secret2")).userId;
        postAs(other, "别人的帖子");
        String showId = posts(other).get(0).getAsJsonObject().get("showId").getAsString();
        post("releaseShowComment", "{\"userId\":\"" + other + "\",\"showId\":\"" + showId + "\",\"content\":\"沙发\"}");
        loginNewUser();
        CircleActivity circle = openCircle().get();
        waitFor(() -> "别人的帖子".equals(text(row(circle, 0), R.id.tvmessage)));
        assertEquals(View.GONE, row(circle, 0).findViewById(R.id.tv_cancle).getVisibility());

        // A long press on another user's comment opens no dialog: the latest dialog stays the same
        // object.
        Dialog before = ShadowDialog.getLatestDialog();
        comments(circle, 0).getChildAt(0).findViewById(R.id.ll_comment).performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        row(circle, 0).findViewById(R.id.img_pinglun).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // Sending with an empty field shows a toast, leaves the box open and adds no comment on
        // the server, which still holds the single earlier one.
        box.findViewById(R.id.pinglun_fasong).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(box.isShowing());
        assertEquals(1, posts(other).get(0).getAsJsonObject().getAsJsonArray("comment").size());
    }

    @Test
    public void refreshAndLoadMorePageTheList() throws Exception {
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        // Eleven posts exceed one 10-row page; newest come first, so 第10条 is row 0 and 第0条 is row
        // 10.
        for (int i = 0; i < 11; i++) {
            postAs(userId, "第" + i + "条");
        }
        CircleActivity circle = openCircle().get();
        RecyclerView list = (RecyclerView) circle.findViewById(R.id.RecycleCircle);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && row(circle, 9) != null);
        awaitRequests();
        // Earlier tests leave posts on the shared server, so the expected counts use every user's
        // posts, not only these eleven.
        int total = total();
        // Runs ceil(total / 10) pulls, the last one past the end: with total 11, pull 1 expects
        // min(11, 20) = 11 and pull 2 expects min(11, 30) = 11, so nothing more is added.
        for (int pages = 1; pages * 10 < total + 10; pages++) {
            pull(circle.getWindow().getDecorView(), -300);
            assertEquals(Math.min(total, (pages + 1) * 10), list.getAdapter().getItemCount());
        }
        waitFor(() -> row(circle, 10) != null);
        assertEquals("第0条", text(row(circle, 10), R.id.tvmessage));
        // A refresh drops back to the first page of 10, whose first row is the newest post.
        pull(circle.getWindow().getDecorView(), 300);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("第10条", text(row(circle, 0), R.id.tvmessage));
    }

    @Test
    public void aPictureOpensFullScreen() throws Exception {
        loginNewUser();
        postWithPictures(PreferencesUtil.getString("userid"), "两张图", 2);
        CircleActivity circle = openCircle().get();
        waitFor(() -> "两张图".equals(text(row(circle, 0), R.id.tvmessage)));
        GridView grid = (GridView) row(circle, 0).findViewById(R.id.recycleaHome);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.imageView).performClick();
        PictureDisplayActivity display = Robolectric.buildActivity(PictureDisplayActivity.class,
                next(circle, PictureDisplayActivity.class)).setup().get();
        // Tapping the second of two pictures opens the viewer at position 2 of 2.
        assertEquals("2/2", text(display.getWindow().getDecorView(), R.id.tv_count));
    }

    private static View row(CircleActivity circle, int position) {
        return row(circle.getWindow().getDecorView(), R.id.RecycleCircle, position);
    }

    /** The comments list of the row. */
    private static RecyclerView comments(CircleActivity circle, int position) {
        // The nested comments list reuses the outer list's id; searching inside the row finds the
        // nested one.
        return (RecyclerView) row(circle, position).findViewById(R.id.RecycleCircle);
    }

    /** The number of posts of every user on the server. */
    private static int total() throws Exception {
        // Pages are read from 0 until the first empty page: with 11 posts in pages of 10, the
        // sizes are 10, 1, 0, giving 11.
        int total = 0;
        for (int page = 0; ; page++) {
            int size = post("showAllList", "{\"type\":\"0\",\"userId\":\"0\",\"pageNo\":\"" + page + "\"}").getAsJsonArray("data").size();
            total += size;
            if (size == 0) {
                return total;
            }
        }
    }
}
