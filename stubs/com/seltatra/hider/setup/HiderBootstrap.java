// Stand-in for the hider layer's bootstrap, an engine step that it can't take.
package com.seltatra.hider.setup;

import android.content.Context;
import android.util.Log;

public class HiderBootstrap {

    public static void init(Context context) {
        Log.d("HiderBootstrap", "bootstrap ran for " + context.getPackageName());
    }
}
