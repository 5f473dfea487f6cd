/*
 * A process-wide singleton turns each ad event into one debug log line under its class's simple
 * name, with any flag appended as name=value.
 */
package com.seltatra.hide.analytics;

import android.content.Context;

import com.seltatra.hide.util.LogUtil;

/**
 * Records ad events. No analytics service is named, so each event is one log line.
 */
public class AdEventTracker {

    /**
     * Resolves to "AdEventTracker"; the tests select log lines by this tag, so renaming the class
     * breaks them.
     */
    private static final String LOG_TAG = LogUtil.tagOf(AdEventTracker.class);
    private static final AdEventTracker instance = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return instance;
    }

    public void trackLoaded(Context context) {
        // Tests count exact matches of this text, so changing it changes what they see.
        LogUtil.debug(LOG_TAG, "ad_loaded");
    }

    public void trackOpened(Context context) {
        LogUtil.debug(LOG_TAG, "ad_opened");
    }

    public void trackClicked(Context context) {
        LogUtil.debug(LOG_TAG, "ad_clicked");
    }

    public void trackSplashLoadStart(Context context, boolean first) {
        LogUtil.debug(LOG_TAG, "splash_load_start first=" + first);
    }

    public void trackSplashShown(Context context, boolean unlockMode) {
        // Tests match only the splash_shown prefix, so the unlockMode suffix may vary.
        LogUtil.debug(LOG_TAG, "splash_shown unlockMode=" + unlockMode);
    }

    public void trackSplashClosed(Context context, boolean unlockMode) {
        LogUtil.debug(LOG_TAG, "splash_closed unlockMode=" + unlockMode);
    }
}
