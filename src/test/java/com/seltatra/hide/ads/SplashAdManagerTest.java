/*
 * Drives the splash flow through real SplashActivity instances and the vault stub, judging by
 * splash_shown log lines and by started activities.
 */
package com.seltatra.hide.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.seltatra.hide.ui.acitivity.SplashActivity;
import com.seltatra.hider.vault.VaultManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    /**
     * SplashAdManager keeps its state for the process, here the whole run, so every splash step
     * stays in this test.
     */
    @Test
    public void splashShowsOnceThenCancelsAndUnlockStartsNoSplash() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Finishing right after setup, with one splash shown, means the ad closed during show.
        assertTrue(first.isFinishing());
        assertEquals(1, shownAds());

        // Clears the first run's lines so the next count covers only the second activity.
        ShadowLog.clear();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second activity still finishes, but with no splash shown, so it ended through a
        // failed or canceled load.
        assertTrue(second.isFinishing());
        assertEquals(0, shownAds());

        Application app = RuntimeEnvironment.getApplication();
        VaultManager.getInstance().setProtection(app, true);
        // Unlock reaches the listener only when protection is saved as on, so the preceding call
        // is what makes this unlock count.
        VaultManager.getInstance().unlock(app);
        // No activity is started after unlock, so an unlock must not bring up a splash screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static long shownAds() {
        return ShadowLog.getLogsForTag("AdEventTracker").stream().filter(log -> log.msg.startsWith("splash_shown")).count();
    }
}
