// Stand-in for the ad SDK's loader: no network, and each ad closes as soon as it opens.
package com.seltatra.ads.commons2.loader;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.seltatra.ads.commons2.common.Ad;
import com.seltatra.ads.commons2.common.AdListener;

import java.util.ArrayList;

public class AdLoader {

    private static final String LOG_TAG = "AdLoader";

    private Ad readyAd;

    public AdLoader() {
    }

    public void preload(Context context, Object options, ArrayList<Pair<String, String>> intentions) {
        readyAd = new IntentionAd(intentions.get(0));
    }

    /**
     * Hands the ready ad, or a new one, bound to the listener, to onAdLoaded.
     */
    public void load(Context context, Object options, ArrayList<Pair<String, String>> intentions, AdListener listener) {
        if (intentions.isEmpty()) {
            listener.onAdLoadFailed("no intentions");
            return;
        }
        Ad ad = readyAd != null ? readyAd : new IntentionAd(intentions.get(0));
        readyAd = null;
        ad.bind(context, listener);
        Log.d(LOG_TAG, "loaded " + ad.getContent());
        listener.onAdLoaded(ad);
    }

    private static class IntentionAd implements Ad {
        private final Pair<String, String> intention;
        private AdListener listener;

        private IntentionAd(Pair<String, String> intention) {
            this.intention = intention;
        }

        @Override
        public void show(Context context, Object bundle) {
            Log.d(LOG_TAG, "shown " + intention);
            listener.onAdOpened();
            Log.d(LOG_TAG, "closed " + intention);
            listener.onAdClosed();
        }

        @Override
        public void bind(Context context, AdListener listener) {
            this.listener = listener;
        }

        @Override
        public Object getContent() {
            return intention;
        }
    }
}
