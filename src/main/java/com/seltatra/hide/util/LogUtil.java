/*
 * Thin wrappers over android.util.Log, with a class's simple name as tag.
 */
package com.seltatra.hide.util;

import android.util.Log;

public class LogUtil {

    public static String tagOf(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
