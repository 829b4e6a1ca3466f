/*
 * Static helpers for the screens: a connectivity check and long toasts, one of them the
 * network-error text from resources. progressDialog is a shared static slot that any caller may
 * fill, show and clear, so whoever sets it must also dismiss it.
 */
package com.prilaVik.JurasikPark.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.prilaVik.JurasikPark.R;

public class AppUtils {

    public static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False both when no network is active (null info) and when the active one is not yet
        // connected.
        return info != null && info.isConnected();
    }

    public static void showNetworkError(Activity activity) {
        showMessage(activity, activity.getString(R.string.network_error));
    }

    public static void showMessage(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
