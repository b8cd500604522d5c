/*
 * Opens MePublishActivity from the Me tab and checks that it lists only the logged-in user's
 * posts, newest first, with their pictures and each post's own comments. It also checks that
 * deleting a row updates both the list and the server. Posts and comments are created directly on
 * the server before the screen opens, so its first request already returns them. shownComments
 * lays the nested comments list out again, so comment rows bound to the wrong post would show up
 * in the result.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.MePublishActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My posts, from the Me tab: only the user's own posts, with their pictures; one is deleted. */
public class CommunityMyPostsTest extends CommunityTest {

    @Test
    public void myPostsAreListedAndOneIsDeleted() throws Exception {
        // A post by another account is made first; the expected count of 2 shows that it is left
        // out.
        postAs(server.store().user(registerUser("secret2")).userId, "别人的帖子");
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        postAs(userId, "我的旧帖");
        postWithPictures(userId, "我的新帖", 1);
        MePublishActivity activity = openMyPosts();
        View screen = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rc_collection);
        // Waits for both the count and the second row's view, because the adapter can hold two
        // items before both rows are laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && row(screen, R.id.rc_collection, 1) != null);
        assertEquals("我的新帖", text(row(screen, R.id.rc_collection, 0), R.id.tvmessage));
        assertEquals("我的旧帖", text(row(screen, R.id.rc_collection, 1), R.id.tvmessage));

        GridView grid = (GridView) row(screen, R.id.rc_collection, 0).findViewById(R.id.recycleaHome);
        // Tapping the post's picture must start the picture viewer.
        grid.getChildAt(0).findViewById(R.id.imageView).performClick();
        next(activity, PictureDisplayActivity.class);

        // On this screen the delete button works without a confirm dialog: the toast and the old
        // post moving up to row 0 show that it is done.
        row(screen, R.id.rc_collection, 0).findViewById(R.id.tv_cancle).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && "我的旧帖".equals(text(row(screen, R.id.rc_collection, 0), R.id.tvmessage)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, posts(userId).size());
    }

    @Test
    public void eachPostShowsItsOwnComments() throws Exception {
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        // comment targets the newest post, so 一 and 二 go to 甲, and 三 goes to 乙, which is posted
        // after them.
        postAs(userId, "甲");
        comment(userId, "一");
        comment(userId, "二");
        postAs(userId, "乙");
        comment(userId, "三");
        View screen = openMyPosts().getWindow().getDecorView();
        waitFor(() -> row(screen, R.id.rc_collection, 1) != null);
        // 乙 is newest and so is row 0, showing only its own comment.
        assertEquals("[三]", shownComments(row(screen, R.id.rc_collection, 0)));
        assertEquals("[一, 二]", shownComments(row(screen, R.id.rc_collection, 1)));
    }

    /** Opens My posts from the Me tab. */
    private static MePublishActivity openMyPosts() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Unlike openMeTab, this taps the Me tab without waiting for its requests; page index 3 is
        // the Me page.
        main.findViewById(R.id.tv_tab_me).performClick();
        View me = main.getSupportFragmentManager().getFragments().get(3).getView();
        me.findViewById(R.id.ll_fb).performClick();
        return Robolectric.buildActivity(MePublishActivity.class, next(main, MePublishActivity.class)).setup().get();
    }

    /** The comments the row shows once its comments list is laid out again (as on a scroll). */
    private static String shownComments(View row) {
        RecyclerView comments = (RecyclerView) row.findViewById(R.id.RecycleCircle);
        // Requesting a layout and idling rebinds the nested list, as a scroll would, before its
        // children are read.
        comments.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < comments.getChildCount(); i++) {
            shown.add(text(comments.getChildAt(i), R.id.tv_content));
        }
        return shown.toString();
    }

    /** Comments the user's newest post, straight on the server. */
    private static void comment(String userId, String content) throws Exception {
        // Index 0 of the user's posts is taken as the newest, as the ordering asserted in these
        // tests shows.
        String showId = posts(userId).get(0).getAsJsonObject().get("showId").getAsString();
        post("releaseShowComment", "{\"userId\":\"" + userId + "\",\"showId\":\"" + showId + "\",\"content\":\"" + content + "\"}");
    }
}
