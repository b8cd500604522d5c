package com.dalrilio.meibangflight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the app's tests: the app runs under Robolectric against the server stand-in, started
 * once in-process on a free port, with the app's base-URL setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("meibang.baseurl", server.baseUrl());
        }
    }

    /**
     * Lets the requests that a test left running reply, then runs what they and the test's last click
     * left on the main looper: a reply would otherwise land in a later test, and ButterKnife's click
     * guard is static and re-enabled from there, so a later test's clicks would be ignored.
     */
    @After
    public void idleMainLooper() throws Exception {
        awaitRequests();
    }

    /** Waits until every request that the app has sent is answered and its reply handled. */
    protected static void awaitRequests() throws Exception {
        Dispatcher requests = ((OkHttpClient) Api.getInstance().callFactory()).dispatcher();
        waitFor(() -> requests.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Replies arrive on OkHttp's threads and are posted to the paused main looper: idles it until
     * the condition holds, for 10 s at most.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Calls the server's API directly, as the app's Retrofit calls do: a JSON body by POST. */
    protected static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "interface/meibang/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Opens an account on the server with the SMS code it issues; returns the phone. */
    protected static String registerUser(String password) throws Exception {
        String phone = newPhone();
        post("jUser/getReCode", "{\"loginAccount\":\"" + phone + "\",\"tokenId\":\"test\"}");
        post("jUser/registered", "{\"loginAccount\":\"" + phone + "\",\"loginPassword\":\"" + password
                + "\",\"loginPasswordRe\":\"" + password + "\",\"code\":\"" + server.store().lastCode(phone)
                + "\",\"tokenId\":\"test\"}");
        return phone;
    }

    /** Logs a new account in through the app's login screen; returns its phone. */
    protected static String loginNewUser() throws Exception {
        String phone = registerUser("secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> !PreferencesUtil.getString("userid").isEmpty());
        return phone;
    }
}
