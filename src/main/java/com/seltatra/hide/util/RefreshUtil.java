/*
 * Sends an implicit broadcast limited by setPackage to this app, so only its own receivers for
 * ACTION_REFRESH get it.
 */
package com.seltatra.hide.util;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's own screens to redraw what follows ProtectionState, such as ProtectMenuItem.
 */
public class RefreshUtil {

    public static final String ACTION_REFRESH = "com.seltatra.hide.action.REFRESH";

    public static void refresh(Context context) {
        Intent intent = new Intent(ACTION_REFRESH);
        // Without this line, receivers in other apps could match the action too.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
