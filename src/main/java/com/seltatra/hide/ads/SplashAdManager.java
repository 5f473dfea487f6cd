/*
 * Keeps one process-wide SplashAdManager that decides whether a splash ad is loaded.
 * intentionCount counts loadAd calls. Only the first call, at count 0, loads an ad; that call
 * reuses a loader made by preLoad or creates one, and every later call is cancelled. The loader
 * uses first-launch or resume intentions depending on shownOnThisProcess, which is set once a
 * wrapped ad's show runs. HiderApplication reads shouldLoadWhenUnlock to decide whether unlocking
 * opens the splash screen.
 */
package com.seltatra.hide.ads;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.apktool.app.hider.HiderConfig;
import com.seltatra.ads.commons2.common.Ad;
import com.seltatra.ads.commons2.common.AdListener;
import com.seltatra.ads.commons2.loader.AdLoader;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.hide.analytics.AdEventTracker;
import com.seltatra.hide.util.LogUtil;

import java.util.ArrayList;

public class SplashAdManager {

    private static SplashAdManager instance;

    /**
     * Used as the modulus on intentionCount in preLoad and loadAd.
     */
    private static int FREQUENCY = 2;
    /**
     * Static, so every listener and loader in the process shares it; the wrapped ad's show sets it
     * to true.
     */
    private static boolean shownOnThisProcess = false;

    private static final String LOG_TAG = "ad--" + LogUtil.tagOf(SplashAdManager.class);
    private int intentionCount = 0;

    private SplashLoader splashLoader = null;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * True only after at least one loadAd call and before any splash has been shown in this
     * process.
     */
    public boolean shouldLoadWhenUnlock(){
        Log.d(LOG_TAG,"shouldLoadWhenUnlock shownOnThisProcess:"+shownOnThisProcess+" intentionCount:"+intentionCount);
        return !shownOnThisProcess && intentionCount != 0;
    }

    private SplashLoader createLoader(Context context) {
        // The boolean passed here is stored as unlockMode and later sent with the shown and closed
        // tracking events.
        if (!shownOnThisProcess) {
            return new SplashLoader(HiderConfig.SPLASH_INTENTIONS, true);
        } else {
            Logger.d(LOG_TAG,"resume splash");
            return new SplashLoader(HiderConfig.RESUME_SPLASH_INTENTIONS, false);
        }
    }

    public void preLoad(Context context) {
        LogUtil.debug(LOG_TAG, "preLoad intentionCount :" + intentionCount + " intention%freq:" + intentionCount % FREQUENCY);

        // Because 0 % FREQUENCY is 0, this holds only while intentionCount is 0, that is, before
        // the first loadAd call.
        if (intentionCount % FREQUENCY == 0 && intentionCount == 0) {
            splashLoader = createLoader(context);
            splashLoader.preload(context, null, splashLoader.getIntentions());
        }
    }


    public void loadAd(Context context, AdListener listener) {
        boolean isAdLoaded = false;
        LogUtil.debug(LOG_TAG, "loadAd intentionCount :" + intentionCount + " intention%freq:" + intentionCount % FREQUENCY + " ENABLE_SPLASH_OTHER:false");
        if (intentionCount % FREQUENCY == 0) {
            // Load start is tracked for counts 0, 2, 4 and so on, flagged true only at 0. At count
            // 2, for example, the start is tracked with false, nothing loads and the caller gets
            // onAdLoadCanceled.
            AdEventTracker.getInstance().trackSplashLoadStart(context, intentionCount == 0);
            if (intentionCount == 0) {
                // A loader made earlier by preLoad is reused here, so its preload work is not
                // repeated.
                if (splashLoader == null) {
                    splashLoader = createLoader(context);
                }
                LogUtil.debug(LOG_TAG, "loadAd loading");
                splashLoader.load(context, null, splashLoader.getIntentions(), new SplashAdListener(context, listener, splashLoader.isUnlockMode()));
                isAdLoaded = true;
            }
        }
        if (!isAdLoaded) {
            // Every call after the first ends here, so the caller always gets exactly one cancel
            // or load outcome.
            listener.onAdLoadCanceled();
        }
        // The loader is dropped and the count moves past 0, so later preLoad calls do nothing.
        splashLoader = null;
        intentionCount++;
    }

    /**
     * An AdLoader that also carries the intention list and mode chosen in createLoader.
     */
    private static class SplashLoader extends AdLoader {

        private ArrayList<Pair<String, String>> intentions;
        private boolean unlockMode;

        public SplashLoader(ArrayList<Pair<String, String>> intentions, boolean unlockMode) {
            this.intentions = intentions;
            this.unlockMode = unlockMode;
        }

        public boolean isUnlockMode() {
            return unlockMode;
        }

        public ArrayList<Pair<String, String>> getIntentions() {
            return intentions;
        }
    }


    private static class SplashAdListener implements AdListener {
        private Context context;
        private AdListener delegate;
        private boolean wasClosed = false;
        private boolean unlockMode = false;

        private SplashAdListener(Context context, AdListener delegate, boolean unlockMode) {
            this.context = context;
            this.delegate = delegate;
            this.unlockMode = unlockMode;
        }

        @Override
        public void onAdClosed() {
            delegate.onAdClosed();
        }

        @Override
        public void onAdLoaded(Object ad) {
            // Wrap the loaded ad so that showing it marks the splash as shown in this process
            delegate.onAdLoaded(new Ad() {
                @Override
                public void show(Context context, Object bundle) {
                    ((Ad) ad).show(context, bundle);
                    // The flag is set after the real ad's show returns, so the next loader made in
                    // this process uses the resume intentions.
                    shownOnThisProcess = true;
                }

                // The wrapper has no binding or content of its own; only show is passed through.
                @Override
                public void bind(Context context, AdListener listener) {
                }

                @Override
                public Object getContent() {
                    return null;
                }
            });
        }

        @Override
        public void onAdLoadFailed(Object reason) {
            delegate.onAdLoadFailed(reason);
        }

        @Override
        public void onAdLoadCanceled() {
            delegate.onAdLoadCanceled();
        }

        @Override
        public void onAdOpened() {
            delegate.onAdOpened();
            AdEventTracker.getInstance().trackSplashShown(context, unlockMode);
        }

        @Override
        public void onAdClicked() {
            // A click is forwarded to the caller and tracked as a splash close event.
            wasClosed = true;
            delegate.onAdClicked();
            AdEventTracker.getInstance().trackSplashClosed(context, unlockMode);
        }

        /**
         * Errors are not passed on to the caller.
         */
        @Override
        public void onError(Object err) {
        }
    }

}
