/*
 * Thin static wrappers that pass a tag and message straight to Android's Log at info or error
 * level.
 */
package com.prilaVik.JurasikPark.utils;

import android.util.Log;

public class AppLogger {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
