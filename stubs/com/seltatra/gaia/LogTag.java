// Stand-in for the Gaia virtual-app engine's LogTag.
package com.seltatra.gaia;

public class LogTag {

    public static String forClass(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
