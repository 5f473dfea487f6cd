// Stand-in for the Gaia virtual-app engine's client; it runs no virtual apps, so attach and
// setErrorListener keep nothing.
package com.seltatra.gaia.client.core;

import android.content.Context;

public class GaiaClient {

    private static final GaiaClient INSTANCE = new GaiaClient();

    public static GaiaClient getInstance() {
        return INSTANCE;
    }

    public void attach(Context base) {
    }

    /**
     * Calls the callback's branch for this process. The actions serve virtual apps, which the
     * stand-in never runs.
     */
    public void init(ProcessCallback callback, Object initAction, Object startAction, Object exitAction) {
        switch (ProcessInfo.getInstance().getProcessType()) {
            case MAIN:
                callback.onMainProcess();
                break;
            case SERVER:
                callback.onServerProcess();
                break;
            default:
                callback.onVirtualProcess();
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
    }

    public interface ProcessCallback {
        void onMainProcess();

        void onVirtualProcess();

        void onServerProcess();
    }
}
