/*
 * Checks the Services tab against the stub server's data. Both tests start from openServices,
 * which only waits until each of the three lists has rows. The first test then pins exact counts
 * and row texts. The second taps rows, grid entries and the three more links, and after each tap
 * reads which activity the launcher started.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.ConsultActivity;
import com.dalrilio.meibangflight.ui.LeaseListActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.ShangwuActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainListActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;

/** The Services tab: its banner and three lists come from the server, and each entry opens its screen. */
public class ServicesTabTest extends ServicesTest {

    @Test
    public void servicesTabShowsTheServersBannerAndLists() throws Exception {
        MainActivity main = openServices();
        View tab = servicesTab(main);
        // The code takes the RollPagerView's first child as its ViewPager. The banner adapter is
        // filled only after the reply, so its count is awaited rather than asserted.
        ViewPager banners = (ViewPager) ((RollPagerView) tab.findViewById(R.id.roll_view_pager)).getChildAt(0);
        waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);
        // The sizes come from the server's data: 3 flights, 2 commerce entries and 3 trains.
        assertEquals(3, count(tab, R.id.rh_flight));
        assertEquals(2, count(tab, R.id.rh_commerce));
        assertEquals(3, count(tab, R.id.rh_train));
        // row lays out the whole tab first, so position 1 has a view holder to read.
        assertEquals("赛斯纳", text(row((RecyclerView) tab.findViewById(R.id.rh_flight), 1), R.id.tv_brand));
        assertEquals("直升机驾驶员培训", text(row((RecyclerView) tab.findViewById(R.id.rh_train), 1), R.id.tv_brand));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = openServices();
        View tab = servicesTab(main);
        row((RecyclerView) tab.findViewById(R.id.rh_flight), 1).performClick();
        // started pops the next started intent, so each check sees only the activity from the
        // latest tap and no earlier one leaks in.
        assertEquals(CommodityActivity.class.getName(), started(main));
        // Flight row 1 stores id "2" before opening its screen; training row 2 below stores id
        // "3".
        assertEquals("2", PreferencesUtil.getString("aircraftSalesId"));
        row((RecyclerView) tab.findViewById(R.id.rh_train), 2).performClick();
        assertEquals(TrainDetailsActivity.class.getName(), started(main));
        assertEquals("3", PreferencesUtil.getString("trainId"));
        row((RecyclerView) tab.findViewById(R.id.rh_commerce), 0).performClick();
        assertEquals(ShangwuActivity.class.getName(), started(main));
        // The entries are tapped by grid position, with the id passed equal to the position: 0
        // opens consult, 1 the lease list and 6 the training list.
        int[] positions = {0, 1, 6};
        Class<?>[] screens = {ConsultActivity.class, LeaseListActivity.class, TrainListActivity.class};
        for (int i = 0; i < positions.length; i++) {
            ((GridView) tab.findViewById(R.id.RecycleaHome)).performItemClick(null, positions[i], positions[i]);
            assertEquals(screens[i].getName(), started(main));
        }
        // click idles the looper around each tap, so the three more links tapped in a row each
        // register.
        click(tab.findViewById(R.id.flight_more));
        assertEquals(ConsultActivity.class.getName(), started(main));
        click(tab.findViewById(R.id.commerce_more));
        assertEquals(ShangwuActivity.class.getName(), started(main));
        click(tab.findViewById(R.id.train_more));
        assertEquals(TrainListActivity.class.getName(), started(main));
    }
}
