/*
 * One volatile flag shared by all threads of the process; it reads false until set, and each set
 * simply overwrites it.
 */
package com.seltatra.hide.util;

/**
 * Protection state of this process. The vault sends it again at init, so it is not saved here.
 */
public class ProtectionState {

    private static volatile boolean isProtected = false;

    public static boolean isProtected() {
        return isProtected;
    }

    public static void setProtected(boolean isProtected) {
        ProtectionState.isProtected = isProtected;
    }
}
