/*
 * Robolectric tests of the wallet screen against a MockWebServer on port 8080. Each test queues
 * one reply, starts MainActivity and waits with Launch.awaitReply, then checks the request sent,
 * the text views, toasts, the static Config.WalletInfo fields, the ad containers or the progress
 * dialog. startServer stores user id 7 before every test, so every request carries that id.
 */
package com.prilaVik.JurasikPark.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.prilaVik.JurasikPark.Launch;
import com.prilaVik.JurasikPark.R;
import com.prilaVik.JurasikPark.utils.AppUtils;
import com.prilaVik.JurasikPark.utils.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    /**
     * JUnit builds a fresh test instance per test, so each test gets its own server that
     * startServer and stopServer pair up.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // A fixed port, since the app's client calls localhost:8080; if another process holds that
        // port, every test fails here.
        server.start(8080);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "7").commit();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private ActivityController<MainActivity> launch(MockResponse reply) throws InterruptedException {
        // Queued before setup because the activity sends its single wallet request while it is
        // being set up.
        server.enqueue(reply);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Returns once the call has ended and its callback has run, so callers assert on the final
        // screen.
        Launch.awaitReply();
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUsersWallet() throws Exception {
        Activity activity = launch(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"ok\","
                + "\"total_credit\":\"50\",\"my_credit\":\"30\",\"welcome_coin\":\"20\",\"friend_credit\":\"4\","
                + "\"install_credit\":\"5\",\"referral_credit\":\"6\",\"pending_withdrawal\":\"7\","
                + "\"total_withdrawal\":\"8\"}")).get();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /getwalletinfo/ HTTP/1.1", request.getRequestLine());
        // The body is form-encoded and holds only the stored id.
        assertEquals("user_id=7", request.getBody().readUtf8());
        // The view shows the rupee sign (U+20B9), a space and the raw server string: "50" becomes
        // "₹ 50".
        assertEquals("\u20B9 50", text(activity, R.id.tvTotalCreadit));
        assertEquals("\u20B9 30", text(activity, R.id.tvMyCredit));
        assertEquals("\u20B9 20", text(activity, R.id.tvWelcomeCoin));
        // Fields with no text view on screen are still copied into Config.WalletInfo.
        assertEquals("ok", Config.WalletInfo.message);
        assertEquals("4", Config.WalletInfo.friendCredit);
        assertEquals("8", Config.WalletInfo.totalWithdrawal);
    }

    @Test
    public void otherStatusShowsTheRepliesMessage() throws Exception {
        // Any status other than success toasts the reply's message instead of filling the views.
        launch(new MockResponse().setBody("{\"status\":\"failure\",\"message\":\"No such user\"}"));
        assertEquals("No such user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrBrokenReplyKeepsTheDefaults() throws Exception {
        // Two cases, an HTTP 500 and a success reply lacking every credit field; both must leave
        // the views at their default "₹ 0".
        for (MockResponse reply : new MockResponse[] {new MockResponse().setResponseCode(500),
                new MockResponse().setBody("{\"status\":\"success\",\"message\":\"ok\"}")}) {
            Activity activity = launch(reply).get();
            assertEquals("\u20B9 0", text(activity, R.id.tvTotalCreadit));
            assertEquals("\u20B9 0", text(activity, R.id.tvWelcomeCoin));
            // Neither case toasts, so a failed call and missing fields pass silently.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void offlineRequestsNothingAndShowsTheNetworkError() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, AppUtils.isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = launch(new MockResponse()).get();
        // Offline, the screen never calls the server, so the queued reply is left unused.
        assertEquals(0, server.getRequestCount());
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // Offline, no banner is added and the stub interstitial never logs a show.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.rel_impression_add1)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void onlinePutsBannersInTheirContainersAndShowsTheInterstitial() throws Exception {
        // An empty 200 reply is enough: the ads appear whatever the wallet body holds.
        Activity activity = launch(new MockResponse()).get();
        assertTrue(((ViewGroup) activity.findViewById(R.id.rel_impression_add1)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.rel_impression_add2)).getChildAt(0) instanceof AdView);
        // The stub InterstitialAd logs once per show(), so one log entry means it was shown
        // exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void leavingClosesTheProgressDialog() throws Exception {
        ActivityController<MainActivity> controller = launch(new MockResponse());
        // The dialog goes straight into the shared static field, so only the screen's teardown can
        // close it.
        AppUtils.progressDialog = new ProgressDialog(controller.get());
        AppUtils.progressDialog.show();
        // Runs the lifecycle down to destroy; the screen's teardown must dismiss whatever dialog
        // sits in AppUtils.progressDialog.
        controller.pause().stop().destroy();
        assertFalse(AppUtils.progressDialog.isShowing());
        // Cleared because the static field outlives this test and would carry into later ones.
        AppUtils.progressDialog = null;
    }
}
