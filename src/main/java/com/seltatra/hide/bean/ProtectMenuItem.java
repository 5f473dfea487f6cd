/*
 * Menu entry for the protection toggle whose icon and title follow ProtectionState. Both are read
 * again on every call, so after the vault listener in HiderApplication changes the state and
 * refreshes, the next call shows the new state. Every flag method returns false.
 */
package com.seltatra.hide.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.app.hider.master.dual.app.R;
import com.seltatra.hide.util.ProtectionState;

public class ProtectMenuItem implements MenuItem {

    private Context context;

    public ProtectMenuItem(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getIcon() {
        // There is no cached drawable; a change in protection state shows on the next call.
        return ProtectionState.isProtected() ? context.getResources().getDrawable(R.drawable.ic_protected) :
                context.getResources().getDrawable(R.drawable.ic_unprotected);
    }

    @Override
    public String getTitle() {
        return ProtectionState.isProtected() ? context.getResources().getString(R.string
                .menu_item_protect_on) :
                context.getResources().getString(R.string.menu_item_protect_off);
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public boolean isVisibleOnHome() {
        return false;
    }

    @Override
    public boolean isSeparator() {
        return false;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
