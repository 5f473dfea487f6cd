/*
 * Eager process-wide singleton whose init does one thing: it asks the splash manager to preload
 * with the given context.
 */
package com.seltatra.hide.ads;

import android.content.Context;

public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Preloads the splash ad, ahead of the first loadAd.
     */
    public void init(Context context) {
        SplashAdManager.getInstance().preLoad(context);
    }
}
