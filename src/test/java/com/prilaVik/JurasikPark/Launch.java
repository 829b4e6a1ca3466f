/*
 * Boots MainActivity in Robolectric against whatever server is listening, not a mock. It stores
 * the user_id system property (empty if unset) as the signed-in id, builds the activity, waits for
 * the reply and prints the three wallet text views and any toast. awaitReply is also what
 * WalletFragmentTest relies on to drain calls before it asserts.
 */
package com.prilaVik.JurasikPark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.prilaVik.JurasikPark.activitys.MainActivity;
import com.prilaVik.JurasikPark.api.ApiClient;
import com.prilaVik.JurasikPark.api.RetrofitClient;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host: mvn -q test -Dtest=Launch -Duser_id=ID (the server at BASE_URL running).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        // Stored before the activity is built, because the wallet request goes out during setup
        // and must already carry the id; commit writes at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", System.getProperty("user_id", "")).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitReply();
        for (int id : new int[] {R.id.tvTotalCreadit, R.id.tvMyCredit, R.id.tvWelcomeCoin}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) activity.findViewById(id)).getText());
        }
        // Printed only when the run raised a toast, such as a failure message or the network
        // error.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits (10 s at most) for the client's calls to end, then runs their callbacks on the main looper. */
    public static void awaitReply() throws InterruptedException {
        // The cast holds only while Retrofit's call factory is an OkHttpClient; its dispatcher
        // gives the count of calls still in flight.
        OkHttpClient client = (OkHttpClient) RetrofitClient.getRetrofit(ApiClient.baseUrl).callFactory();
        // Polls every 10 ms at most 1000 times, so about 10 s; a call still running after that is
        // left unfinished and its callback will not run below.
        for (int i = 0; i < 1000 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // Retrofit's callbacks arrive as tasks on the main looper; idling it runs them, so views
        // and toasts are updated before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
