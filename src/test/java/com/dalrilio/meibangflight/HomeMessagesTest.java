/*
 * Tests the message centre reached from the Home tab's bell. openCentre logs in, waits for the
 * Home page's events list and taps the bell. The centre's first row is the system messages entry.
 * Tapping it writes the read state to preferences and starts a list of three messages, whose rows
 * open a message's page. Pulls on that list show that refresh and load more both keep the three
 * rows.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.MessageDetailActivity;
import com.dalrilio.meibangflight.ui.SysDetailctivity;
import com.dalrilio.meibangflight.ui.SysmessageActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** System messages: from the Home tab's bell to the message list and one message's page. */
public class HomeMessagesTest extends HomeTest {

    @Test
    public void bellOpensTheUnreadMessagesAndOneMessagesPage() throws Exception {
        SysmessageActivity centre = openCentre();
        View root = centre.getWindow().getDecorView();
        View system = row(root, R.id.recyclerview, 0);
        assertEquals("系统消息", text(system, R.id.tv_title));
        assertEquals(View.VISIBLE, system.findViewById(R.id.tv_number).getVisibility());
        system.performClick();
        // The tap itself has written the read state, before the list screen is built.
        assertEquals("0", PreferencesUtil.getString("messagestate"));

        SysDetailctivity list = open(centre, SysDetailctivity.class);
        View messages = list.getWindow().getDecorView();
        // The three messages arrive in a reply, hence the wait.
        waitFor(() -> count(messages, R.id.recyclerview) == 3);
        View second = row(messages, R.id.recyclerview, 1);
        assertEquals("三亚海岸飞行已开放预约。", text(second, R.id.tv_content));
        second.performClick();
        MessageDetailActivity message = open(list, MessageDetailActivity.class);
        assertEquals("新航线上线", text(message, R.id.topbar_tv_title));
        // The second row opened the message with id 2.
        assertEquals("f/meibang/page/message?id=2", loaded(message));
    }

    @Test
    public void messageListRefreshesAndLoadMorePastTheLastPageAddsNothing() throws Exception {
        SysmessageActivity centre = openCentre();
        row(centre.getWindow().getDecorView(), R.id.recyclerview, 0).performClick();
        View messages = open(centre, SysDetailctivity.class).getWindow().getDecorView();
        waitFor(() -> count(messages, R.id.recyclerview) == 3);
        pull(messages, R.id.refreshLayoutHome, false);
        assertEquals(3, count(messages, R.id.recyclerview));
        pull(messages, R.id.refreshLayoutHome, true);
        assertEquals(3, count(messages, R.id.recyclerview));
    }

    /** The message centre of a logged-in user, opened by the Home tab's bell. */
    private static SysmessageActivity openCentre() throws Exception {
        login();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = page(main, 0);
        // The bell is tapped only after the events list has rows, so the Home page's replies are
        // in.
        waitFor(() -> count(home, R.id.rh_action) > 0);
        tap(home.findViewById(R.id.topbar_tv_titlea));
        return open(main, SysmessageActivity.class);
    }
}
