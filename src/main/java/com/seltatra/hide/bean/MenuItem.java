/*
 * Contract for one menu entry: an icon, a title and flags that decide how and where it appears.
 */
package com.seltatra.hide.bean;

import android.graphics.drawable.Drawable;

public interface MenuItem {

    Drawable getIcon();

    String getTitle();

    boolean isCheckable();

    boolean isVisibleOnHome();

    boolean isSeparator();

    boolean isEnabledByDefault();

    boolean isExpandable();

    boolean isHidden();
}
