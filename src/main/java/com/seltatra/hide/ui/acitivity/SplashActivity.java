/*
 * onCreate hands the splash manager a listener bound to this activity, and only that listener's
 * callbacks decide when the screen goes away; opened, clicked and error leave it running.
 */
package com.seltatra.hide.ui.acitivity;

import android.app.Activity;
import android.os.Bundle;

import com.seltatra.ads.commons2.common.Ad;
import com.seltatra.ads.commons2.common.AdListener;
import com.seltatra.hide.ads.SplashAdManager;

/**
 * Launcher screen: shows the splash ad and finishes once it is closed, fails or is canceled.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashAdManager.getInstance().loadAd(this, new AdListener() {
            @Override
            public void onAdClosed() {
                // SplashAdManagerTest relies on this path to find the activity already finishing
                // once setup returns.
                finish();
            }

            // The ad arrives as Object and is cast to Ad, so any other type throws
            // ClassCastException; it is shown with no bundle.
            @Override
            public void onAdLoaded(Object ad) {
                ((Ad) ad).show(SplashActivity.this, null);
            }

            @Override
            public void onAdLoadFailed(Object reason) {
                finish();
            }

            @Override
            public void onAdLoadCanceled() {
                finish();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(Object err) {
            }
        });
    }
}
