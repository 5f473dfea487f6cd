// Stand-in for the hider layer's startup, an engine step that it can't take.
package com.seltatra.hider.setup;

import android.content.Context;
import android.util.Log;

public class HiderStartup {

    public static void start(Context context) {
        Log.d("HiderStartup", "startup ran for " + context.getPackageName());
    }
}
