package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dalrilio.meibangflight.ui.BannerDetailActivity;
import com.dalrilio.meibangflight.ui.CircleActivity;
import com.dalrilio.meibangflight.ui.FlightActionActivity;
import com.dalrilio.meibangflight.ui.FlightNewsActivity;
import com.dalrilio.meibangflight.ui.FlightQaActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.ui.SysmessageActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Community tab: its banner, post and news blocks from the server, and the screens they open. */
public class CommunityTabTest extends CommunityTest {

    @Test
    public void theBlocksShowTheServersContentAndOpenTheirScreens() throws Exception {
        loginNewUser();
        postWithPictures(PreferencesUtil.getString("userid"), "带图的帖子", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View tab = communityTab(main);
        JsonObject community = post("getCommunity", "{\"userId\":\"" + PreferencesUtil.getString("userid") + "\"}");
        int[] lists = {R.id.rh_news, R.id.rh_action, R.id.rh_hangkong};
        for (int i = 0; i < 3; i++) {
            JsonObject news = community.getAsJsonArray("news" + (i + 1)).get(0).getAsJsonObject();
            int list = lists[i];
            waitFor(() -> row(tab, list, 0) != null);
            assertEquals(news.get("title").getAsString(), text(row(tab, list, 0), R.id.tv_content));
            row(tab, list, 0).performClick();
            next(main, NewsDetailActivity.class);
            assertEquals(news.get("newsId").getAsString(), PreferencesUtil.getString("newsid"));
        }
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.rh_flight)).getAdapter().getItemCount());
        assertEquals(community.getAsJsonArray("show").get(0).getAsJsonObject().get("content").getAsString(),
                text(row(tab, R.id.rh_flight, 0), R.id.tvmessage));
        ((GridView) row(tab, R.id.rh_flight, 0).findViewById(R.id.recycleaHome)).getChildAt(0).findViewById(R.id.imageView).performClick();
        next(main, PictureDisplayActivity.class);
        row(tab, R.id.rh_flight, 0).performClick();
        next(main, CircleActivity.class);
        opens(main, tab.findViewById(R.id.flight_more), CircleActivity.class);
        opens(main, tab.findViewById(R.id.news_more), FlightNewsActivity.class);
        opens(main, tab.findViewById(R.id.action_more), FlightNewsActivity.class);
        opens(main, tab.findViewById(R.id.hangkong_more), FlightNewsActivity.class);
        opens(main, tab.findViewById(R.id.topbar_tv_titlea), SysmessageActivity.class);
        Class<?>[] cells = {FlightNewsActivity.class, FlightActionActivity.class, FlightQaActivity.class, CircleActivity.class};
        GridView grid = (GridView) tab.findViewById(R.id.RecycleaHome);
        for (int i = 0; i < 4; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            next(main, cells[i]);
        }

        ViewPager banners = (ViewPager) ((RollPagerView) tab.findViewById(R.id.roll_view_pager)).getChildAt(0);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        assertEquals(2, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        next(main, BannerDetailActivity.class);
        assertEquals(post("jUser/bannerlist", "{\"type\":\"3\"}").getAsJsonArray("data").get(0).getAsJsonObject().get("target").getAsString(),
                PreferencesUtil.getString("banner_url"));
    }

    @Test
    public void pullingTheTabDownShowsANewPost() throws Exception {
        loginNewUser();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View tab = communityTab(main);
        postAs(PreferencesUtil.getString("userid"), "刚刚发布");
        pull(tab, 300);
        waitFor(() -> "刚刚发布".equals(text(row(tab, R.id.rh_flight, 0), R.id.tvmessage)));
    }

    @Test
    public void theCircleAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View tab = communityTab(main);
        for (View entry : new View[]{row(tab, R.id.rh_flight, 0), tab.findViewById(R.id.flight_more)}) {
            entry.performClick();
            next(main, LoginActivity.class);
        }
        GridView grid = (GridView) tab.findViewById(R.id.RecycleaHome);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        next(main, LoginActivity.class);
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        assertEquals("1", PreferencesUtil.getString("islogin"));
    }

    /** Clicks the view, after the looper has run (ButterKnife lets one click through per turn). */
    private static void opens(MainActivity main, View view, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        next(main, screen);
    }
}
