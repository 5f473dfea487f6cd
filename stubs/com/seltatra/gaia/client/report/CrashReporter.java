// Stand-in for the Gaia virtual-app engine's crash reporter; it reports to the log.
package com.seltatra.gaia.client.report;

import android.os.Bundle;
import android.util.Log;

public class CrashReporter {

    private static final String LOG_TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable, String packageName, String processName, String where, Bundle extras) {
        Log.e(LOG_TAG, where + " " + packageName + "/" + processName + " " + extras, throwable);
    }
}
