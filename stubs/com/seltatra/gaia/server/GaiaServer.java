// Stand-in for the Gaia virtual-app engine's server; it serves no virtual apps.
package com.seltatra.gaia.server;

import android.content.Context;
import android.util.Log;

import com.seltatra.hider.setup.HiderEnvironment;

public class GaiaServer {

    private static final String LOG_TAG = "GaiaServer";
    private static final GaiaServer INSTANCE = new GaiaServer();

    private boolean started = false;

    public static GaiaServer getInstance() {
        return INSTANCE;
    }

    /**
     * Starts once per process; a second call does nothing.
     */
    public void start(Context context, HiderEnvironment environment) {
        if (started) {
            return;
        }
        started = true;
        Log.d(LOG_TAG, "server runs for " + environment.getHostPackage());
    }
}
