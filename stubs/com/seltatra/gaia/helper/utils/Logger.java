// Stand-in for the Gaia virtual-app engine's Logger.
package com.seltatra.gaia.helper.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void log(String tag, String... parts) {
        Log.d(tag, String.join("", parts));
    }
}
