// Stand-in for the hider layer's lock vault; setProtection and unlock replace its lock screens.
package com.seltatra.hider.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.seltatra.hider.vault.commons.VaultListener;

public class VaultManager {

    private static final String LOG_TAG = "VaultManager";
    private static final String PREFS_NAME = "vault";
    private static final String KEY_PROTECTED = "protected";
    private static final VaultManager INSTANCE = new VaultManager();

    private VaultListener listener;
    private String appName;
    private Drawable appIcon;

    public static VaultManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VaultListener listener) {
        this.listener = listener;
        // The app starts in step with the saved state.
        if (isProtected(context)) {
            listener.onProtectionEnabled(context);
        }
    }

    /**
     * Resolves the name and icon that the lock screen shows.
     */
    public void setAppInfo(Context context, int nameRes, int iconRes) {
        appName = context.getString(nameRes);
        appIcon = context.getDrawable(iconRes);
        Log.d(LOG_TAG, "lock screen shows " + appName);
    }

    public void release(Context context) {
        listener = null;
    }

    public void setProtection(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_PROTECTED, on).apply();
        if (listener == null) {
            return;
        }
        if (on) {
            listener.onProtectionEnabled(context);
        } else {
            listener.onProtectionDisabled(context);
        }
    }

    public void unlock(Context context) {
        if (listener != null && isProtected(context)) {
            listener.onUnlocked(context);
        }
    }

    private boolean isProtected(Context context) {
        return prefs(context).getBoolean(KEY_PROTECTED, false);
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
