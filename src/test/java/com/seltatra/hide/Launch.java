/*
 * A smoke test: setup drives SplashActivity through create, start and resume, and the test passes
 * as long as nothing throws.
 */
package com.seltatra.hide;

import com.seltatra.hide.ui.acitivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates the app from the manifest and starts the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
    }
}
