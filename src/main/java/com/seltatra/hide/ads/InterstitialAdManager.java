/*
 * Caches at most one interstitial ad together with the time it loaded. preload starts a load only
 * when nothing is cached or the cached ad is close to its 30-minute lifetime. The loader's
 * listener stores each loaded ad and records load, open and click events. show displays the cached
 * ad only while it is younger than 30 minutes. Opening an ad clears the cache, so the next preload
 * loads again.
 */
package com.seltatra.hide.ads;

import android.content.Context;
import android.util.Pair;

import com.seltatra.ads.commons2.common.Ad;
import com.seltatra.ads.commons2.common.AdListener;
import com.seltatra.ads.commons2.loader.AdLoader;
import com.seltatra.hide.analytics.AdEventTracker;
import com.seltatra.hide.util.LogUtil;

import java.util.ArrayList;

public class InterstitialAdManager {
    private static final String LOG_TAG = LogUtil.tagOf(InterstitialAdManager.class);
    /**
     * This 20 s load allowance is subtracted in preload so that a replacement load starts before
     * the cached ad expires.
     */
    private static final int LOAD_TIME_MS = 1000 * 20;
    /**
     * A cached ad may be shown for 30 minutes after it loaded.
     */
    private static final int CACHE_DURATION_MS = 1000 * 60 * 30;
    private AdLoader adLoader;
    private Context context;
    /**
     * first is the ad and second is its load time in epoch milliseconds; the value is null before
     * any load and after the ad opens.
     */
    private Pair<Ad, Long> readyAd;

    public InterstitialAdManager(Context context) {
        this.context = context;
        adLoader = new AdLoader();
    }

    public void preload(ArrayList<Pair<String, String>> intentions) {
        long now = System.currentTimeMillis();
        LogUtil.debug(LOG_TAG, "preload interstitial ad: currentTime=" + now + "; readyAd.second + CACHE_DURATION_MS - LOAD_TIME_MS=" + ((readyAd == null ? 0 : readyAd.second) + CACHE_DURATION_MS - LOAD_TIME_MS));
        // A reload happens when no ad is held, or the held one expires within the 20 s load
        // allowance. For an ad loaded at t, that is from t + 29:40, so a fresh ad can be ready
        // by the time show refuses the old one at t + 30:00.
        if (readyAd == null || readyAd.second + CACHE_DURATION_MS - LOAD_TIME_MS <= now) {
            LogUtil.debug(LOG_TAG, "InterstitialAdManager.preload");
            // Loads already in progress are not tracked, so two preload calls before onAdLoaded
            // both start a load, and the one that finishes last replaces readyAd.
            adLoader.load(context, null, intentions, new AdListener() {
                @Override
                public void onAdClosed() {
                    LogUtil.debug(LOG_TAG, "onAdClosed");
                }

                @Override
                public void onAdLoaded(Object ad) {
                    LogUtil.debug(LOG_TAG, "onAdLoaded");
                    long loadedTimeStamp = System.currentTimeMillis();
                    // Any earlier cached ad is replaced and its age restarts from now.
                    readyAd = new Pair<>((Ad) ad, loadedTimeStamp);
                    AdEventTracker.getInstance().trackLoaded(context);
                }

                @Override
                public void onAdLoadFailed(Object reason) {
                    LogUtil.debug(LOG_TAG, "onAdLoadFailed, err=" + reason.toString());
                }

                @Override
                public void onAdLoadCanceled() {
                    LogUtil.debug(LOG_TAG, "onAdLoadCanceld");
                }

                @Override
                public void onAdOpened() {
                    LogUtil.debug(LOG_TAG, "onAdOpened");
                    AdEventTracker.getInstance().trackOpened(context);
                    // Clearing the cache stops show from showing the same ad again and makes the
                    // next preload load a new one.
                    readyAd = null;
                }

                @Override
                public void onAdClicked() {
                    LogUtil.debug(LOG_TAG, "onAdClicked");
                    AdEventTracker.getInstance().trackClicked(context);
                }

                @Override
                public void onError(Object err) {
                    LogUtil.debug(LOG_TAG, "onError: err=" + err);
                }
            });
        }
    }

    public void show() {
        long now = System.currentTimeMillis();
        LogUtil.debug(LOG_TAG, "show interstitial ad: currentTime=" + now + "; readyAd.second + CACHE_DURATION_MS=" +
                ((readyAd == null ? 0 : readyAd.second) + CACHE_DURATION_MS));
        // An ad loaded at t = 0 is refused once now reaches 1,800,000 ms, because 0 + 1,800,000 <=
        // 1,800,000.
        if (readyAd == null || readyAd.second + CACHE_DURATION_MS <= now) {
            return;
        }
        readyAd.first.show(context, null);
    }

}
