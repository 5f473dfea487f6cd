// Stand-in for the hider layer's HiderEnvironment.
package com.seltatra.hider.setup;

import android.content.Context;

public class HiderEnvironment {

    private final String hostPackage;

    private HiderEnvironment(String hostPackage) {
        this.hostPackage = hostPackage;
    }

    public static HiderEnvironment from(Context context) {
        return new HiderEnvironment(context.getPackageName());
    }

    public String getHostPackage() {
        return hostPackage;
    }
}
