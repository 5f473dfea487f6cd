// Stand-in for the hider layer's VaultListener.
package com.seltatra.hider.vault.commons;

import android.content.Context;

public interface VaultListener {

    void onProtectionEnabled(Context context);

    void onProtectionDisabled(Context context);

    void onUnlocked(Context context);
}
