package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.os.Looper;
import android.view.View;

import com.dalrilio.meibangflight.ui.FlightNewsActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** News: the tabs by type with refresh and load more, the article, its favourite and its share. */
public class HomeNewsTest extends HomeTest {

    @Test
    public void newsTabsListEachTypeAndOpenTheArticle() throws Exception {
        FlightNewsActivity news = openNews();
        View expos = tab(news, 2);
        assertEquals("航空展会", text(row(expos, R.id.RecycleCommunity, 0), R.id.tv_title));
        row(expos, R.id.RecycleCommunity, 1).performClick();
        NewsDetailActivity article = open(news, NewsDetailActivity.class);
        assertEquals("航空展会", text(article, R.id.topbar_tv_title));
        assertEquals("f/meibang/page/news?id=6", loaded(article));
    }

    @Test
    public void refreshReloadsAndLoadMorePastTheLastPageAddsNothing() throws Exception {
        View industry = tab(openNews(), 0);
        pull(industry, R.id.refreshLayoutHome, false);
        assertEquals(2, count(industry, R.id.RecycleCommunity));
        pull(industry, R.id.refreshLayoutHome, true);
        assertEquals(2, count(industry, R.id.RecycleCommunity));
        assertEquals("通用航空产业持续发展", text(row(industry, R.id.RecycleCommunity, 0), R.id.tv_content));
    }

    /** The pager drops the first tab's view on the way to the last: coming back builds it again, with its rows. */
    @Test
    public void firstTabShowsItsNewsAgainAfterTheLastTab() throws Exception {
        FlightNewsActivity news = openNews();
        // Tab by tab, as a swipe goes: a jump keeps every page until its scroll has been drawn to the end.
        // Each tab's news is in before the pager drops its view, since the fragment's reply writes to that view.
        tab(news, 0);
        tab(news, 1);
        tab(news, 2);
        assertEquals("通用航空产业持续发展", text(row(tab(news, 0), R.id.RecycleCommunity, 0), R.id.tv_content));
    }

    @Test
    public void articleIsFavouritedUnfavouritedAndShared() throws Exception {
        String userId = login();
        NewsDetailActivity article = openArticle();
        article.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", favourites(userId).get(0).getAsJsonObject().get("newsId").getAsString());
        article.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, favourites(userId).size());

        article.findViewById(R.id.topbar_tv_titlea).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_weixin_share).performClick();
        assertEquals("WEIXIN share onError:share service not available", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_no).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void guestIsSentToLoginToFavouriteOrShare() throws Exception {
        NewsDetailActivity article = openArticle();
        tap(article.findViewById(R.id.tv_collect));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(article));
        tap(article.findViewById(R.id.topbar_tv_titlea));
        assertEquals(LoginActivity.class.getName(), started(article));
    }

    /** The news screen, opened from the first entry of the community tab. */
    private static FlightNewsActivity openNews() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.findViewById(R.id.tv_tab_community));
        tapEntry(page(main, 2), R.id.RecycleaHome, 0);
        return open(main, FlightNewsActivity.class);
    }

    /** Selects the tab and returns its page once its first page of news is shown. */
    private static View tab(FlightNewsActivity news, int index) throws Exception {
        ((TabLayout) news.findViewById(R.id.offerTablay)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        View page = news.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.offerViewPager + ":" + index).getView();
        waitFor(() -> count(page, R.id.RecycleCommunity) == 2);
        return page;
    }

    private static NewsDetailActivity openArticle() throws Exception {
        FlightNewsActivity news = openNews();
        row(tab(news, 0), R.id.RecycleCommunity, 0).performClick();
        return open(news, NewsDetailActivity.class);
    }

    private static JsonArray favourites(String userId) throws Exception {
        return post("jUser/getCollection", "{\"userId\":\"" + userId + "\",\"type\":\"4\"}").getAsJsonArray("data");
    }
}
