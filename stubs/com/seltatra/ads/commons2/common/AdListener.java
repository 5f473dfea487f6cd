// Stand-in for the ad SDK's AdListener.
package com.seltatra.ads.commons2.common;

public interface AdListener {

    void onAdClosed();

    void onAdLoaded(Object ad);

    void onAdLoadFailed(Object reason);

    void onAdLoadCanceled();

    void onAdOpened();

    void onAdClicked();

    void onError(Object err);
}
