package com.dalrilio.meibangflight;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app starts at its launcher and the Home tab fills from the server. */
public class StartTest extends AppTest {

    @Test
    public void homeTabShowsTheServersBannersAndLists() throws Exception {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final RecyclerView experiences = (RecyclerView) activity.findViewById(R.id.rh_flight);
        waitFor(() -> experiences.getAdapter().getItemCount() > 0);
        RollPagerView banner = (RollPagerView) activity.findViewById(R.id.roll_view_pager);
        final ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
    }
}
