/*
 * Holds app-wide compile-time constants: two message strings, a guide show count and an enable
 * flag, a launcher tag, a debug flag, a helper package name and a helper timeout of 6000 ms.
 */
package com.seltatra.hide;

public class AppConstants {
    public static final String FIRST_LAUNCH_MESSAGE = "First launch new Version";
    public static final String ADD_APP_GUIDE_MESSAGE = "Should show add app guide";

    public static final int GUIDE_SHOW_COUNT = 5;

    public static final boolean SHOW_GUIDE_ENABLED = true;

    public static final String LAUNCHER_NOT_PROTECT_TAG = "tag_launcher_not_need_protect";
    public static final boolean DEBUG_MODE = false;

    public static final String HELPER_PACKAGE_NAME = "com.app.hider.master.dual.app.helper64";

    public static final int HELPER_TIMEOUT_MS = 6000;


}
