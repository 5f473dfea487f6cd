/*
 * Keeps a first-launch flag in the default shared preferences, computed from whether its key
 * exists yet.
 */
package com.seltatra.hide.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.seltatra.hide.AppConstants;

public class AppInitializer {

    /**
     * Records under FIRST_LAUNCH_MESSAGE whether this start is the first one.
     */
    public static void init(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Presence, not value, decides: run one finds no key and stores true, run two finds it and
        // stores false, and every later run stays false.
        boolean firstLaunch = !preferences.contains(AppConstants.FIRST_LAUNCH_MESSAGE);
        preferences.edit().putBoolean(AppConstants.FIRST_LAUNCH_MESSAGE, firstLaunch).apply();
    }
}
