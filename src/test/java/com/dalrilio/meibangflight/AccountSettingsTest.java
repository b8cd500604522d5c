/*
 * Drives the settings screen opened from the Me tab through its notification switch, cache
 * clearing, log-out dialog, version check and About page. The checks look at the screen's text,
 * the process-wide ApiConstants switches, the stored userid and the files in the app's cache
 * directory. Each test opens a fresh settings screen through openSettings. Results that depend on
 * a server reply are polled with waitFor, while dialog buttons are tapped through the local click
 * overload, which idles the main looper. The notification test depends on the base class's @After
 * putting ApiConstants.notice back to true.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.ui.AboutMeActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.SyssettingActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

/** The system settings: notifications, cache, log out, version check and about. */
public class AccountSettingsTest extends AccountTest {

    @Test
    public void notificationSwitchTurnsOffForTheWholeAppAndOnAgain() throws Exception {
        SyssettingActivity settings = openSettings();
        assertEquals("开", text(settings, R.id.tv_switch));
        click(settings, R.id.tv_switch);
        assertEquals("关", text(settings, R.id.tv_switch));
        assertFalse(ApiConstants.notice);

        // A second settings screen still shows 关, so the switch state is kept outside the first
        // activity, in the static ApiConstants.notice.
        SyssettingActivity again = openSettings();
        assertEquals("关", text(again, R.id.tv_switch));
        click(again, R.id.tv_switch);
        assertTrue(ApiConstants.notice);
    }

    @Test
    public void clearsTheCache() throws Exception {
        // Writes 2 * 1024 * 1024 = 2,097,152 zero bytes into the cache directory, so the size
        // label is shown in megabytes before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SyssettingActivity settings = openSettings();
        assertTrue(text(settings, R.id.textView38).endsWith("MB"));
        click(settings, R.id.tv1);
        // The label is rewritten once clearing ends, so the test polls until it no longer ends in
        // MB and only then checks that the file is gone.
        waitFor(() -> !text(settings, R.id.textView38).endsWith("MB"));
        assertFalse(cached.exists());
    }

    @Test
    public void logsOutAfterConfirmingAndTheLauncherThenSendsToLogin() throws Exception {
        // A logged-in user is needed, so that a stored userid exists for the log-out to remove.
        loginNewUser();
        SyssettingActivity settings = openSettings();
        click(settings, R.id.tv_back);
        // Cancelling with tv_no must leave the stored userid in place.
        click(ShadowDialog.getLatestDialog(), R.id.tv_no);
        assertFalse(PreferencesUtil.getString("userid").isEmpty());

        click(settings, R.id.tv_back);
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        assertEquals("", PreferencesUtil.getString("userid"));
        assertTrue(settings.isFinishing());
        // After log-out the settings screen starts the launcher; tapping the home page's title
        // there must then lead to the login screen.
        MainActivity main = next(settings, MainActivity.class);
        click(page(main, 0), R.id.topbar_tv_titlea);
        next(main, LoginActivity.class);
    }

    @Test
    public void versionCheckSaysUpToDateOrOffersTheNewVersion() throws Exception {
        SyssettingActivity settings = openSettings();
        assertEquals("V1.0", text(settings, R.id.tv_check));
        click(settings, R.id.rl_check, "已是最新版本");

        // Setting the installed versionCode to 0 through Robolectric's package manager makes the
        // server's version the newer one, so the check offers an update dialog instead of the
        // up-to-date toast.
        PackageInfo installed = shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName());
        installed.versionCode = 0;
        click(settings, R.id.rl_check);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "发现新版本 飞行邦V1.0".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .endsWith(server.baseUrl() + "f/meibang/page/download"));
    }

    @Test
    public void aboutShowsTheServersTextAndTheVersion() throws Exception {
        SyssettingActivity settings = openSettings();
        click(settings, R.id.rl_me);
        AboutMeActivity about = next(settings, AboutMeActivity.class);
        // The title is filled from a server reply, so the test waits for it before reading the
        // other fields.
        waitFor(() -> "关于我们".equals(text(about, R.id.tv_title)));
        assertEquals("我们是一站式飞行服务平台，提供低空旅游、飞行培训、飞机交易等服务。", text(about, R.id.tv_content));
        // The footer carries the current calendar year between double spaces, followed by V1.0.
        assertEquals("Copyright  " + Calendar.getInstance().get(Calendar.YEAR) + "  V1.0", text(about, R.id.tv_appname));
    }

    private static SyssettingActivity openSettings() throws Exception {
        return openFromMeTab(R.id.ll_sz, SyssettingActivity.class);
    }

    /**
     * Dialog overload of click; idling the main looper lets the button's handler and anything it
     * posts run before the next assertion.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
