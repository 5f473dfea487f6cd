/*
 * Checks that InterstitialAdManager opens an ad only after a preload and uses it up, by counting
 * ad_opened debug lines from AdEventTracker.
 */
package com.seltatra.hide.ads;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void showOpensPreloadedAdOnlyOnce() {
        InterstitialAdManager manager = new InterstitialAdManager(RuntimeEnvironment.getApplication());
        // Nothing is preloaded yet, so this show must open no ad.
        manager.show();
        assertEquals(0, openedAds());

        ArrayList<Pair<String, String>> intentions = new ArrayList<>();
        intentions.add(new Pair<>("interstitial", "test"));
        manager.preload(intentions);
        manager.show();
        // The second show finds the preloaded ad already used, so the count stays at one.
        manager.show();
        assertEquals(1, openedAds());
    }

    private static long openedAds() {
        // The log is not cleared in between, so the counts are cumulative: 0 after the first show,
        // then 1.
        return ShadowLog.getLogsForTag("AdEventTracker").stream().filter(log -> log.msg.equals("ad_opened")).count();
    }
}
