/*
 * Keeps the application context so static code can read the signed-in user id from default shared
 * preferences. init must run before getUserId, or getUserId passes a null context to
 * PreferenceManager.
 */
package com.prilaVik.JurasikPark.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class mApp {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * The signed-in user's id, saved under "user_id" by the sign-in screen; "" when none.
     */
    public static String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
    }
}
