// Stand-in for the Gaia virtual-app engine's ProcessInfo.
package com.seltatra.gaia.client.core;

import android.app.Application;

public class ProcessInfo {

    private static final ProcessInfo INSTANCE = new ProcessInfo();

    public enum ProcessType {
        MAIN, SERVER, VIRTUAL
    }

    public static ProcessInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Read from the process name on every call: no ':' is the main process, ":server" the
     * engine's server, any other ':' a virtual app's process.
     */
    public ProcessType getProcessType() {
        String processName = Application.getProcessName();
        if (!processName.contains(":")) {
            return ProcessType.MAIN;
        }
        return processName.endsWith(":server") ? ProcessType.SERVER : ProcessType.VIRTUAL;
    }

    public boolean shouldExitOnError() {
        return getProcessType() != ProcessType.MAIN;
    }
}
