/*
 * Opens the flight Q&A screen from the community tab's third entry and checks its paging. The
 * first page shows ten questions, a load more adds the last two, a further load more adds none,
 * and a refresh goes back to the first ten.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalrilio.meibangflight.ui.FlightQaActivity;
import com.dalrilio.meibangflight.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Flight Q&A: its questions and answers a page at a time. */
public class HomeQaTest extends HomeTest {

    @Test
    public void questionsLoadPageByPageUntilTheLastAndRefreshStartsOver() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.findViewById(R.id.tv_tab_community));
        tapEntry(page(main, 2), R.id.RecycleaHome, 2);
        View qa = open(main, FlightQaActivity.class).getWindow().getDecorView();
        waitFor(() -> count(qa, R.id.recyclerview) == 10);
        awaitRequests();
        assertEquals("体验飞行需要什么条件？", text(row(qa, R.id.recyclerview, 0), R.id.tv_wen_content));

        pull(qa, R.id.refreshLayoutHome, false);
        // Twelve rows after one load more means the second page held only two, the last of them.
        assertEquals(12, count(qa, R.id.recyclerview));
        assertEquals("如何开发票？", text(row(qa, R.id.recyclerview, 11), R.id.tv_wen_content));
        pull(qa, R.id.refreshLayoutHome, false);
        assertEquals(12, count(qa, R.id.recyclerview));
        pull(qa, R.id.refreshLayoutHome, true);
        // The refresh replaces the rows rather than adding to them, dropping from 12 back to 10.
        assertEquals(10, count(qa, R.id.recyclerview));
    }
}
