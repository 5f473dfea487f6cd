/*
 * Robolectric tests that start HiderApplication in different process roles and check what each
 * start wires up, using the vault stub, broadcasts and log lines as evidence.
 */
package com.seltatra.hide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hider.master.dual.app.R;
import com.seltatra.hide.bean.ProtectMenuItem;
import com.seltatra.hide.util.ProtectionState;
import com.seltatra.hide.util.RefreshUtil;
import com.seltatra.hider.vault.VaultManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HiderApplicationTest {

    /**
     * Robolectric builds the manifest's application and runs its onCreate before each test, so
     * this instance is already started as the main process.
     */
    private final HiderApplication app = (HiderApplication) RuntimeEnvironment.getApplication();

    @Test
    public void mainProcessStartWiresVaultToMenuItem() {
        // Created before either toggle, so the later asserts show it reads the state on each call
        // rather than at construction.
        ProtectMenuItem item = new ProtectMenuItem(app);

        // Goes through the vault listener that the main-process start registered; the state flag
        // and menu text follow only if that wiring exists.
        VaultManager.getInstance().setProtection(app, true);
        assertTrue(ProtectionState.isProtected());
        assertEquals(app.getString(R.string.menu_item_protect_on), item.getTitle());
        assertEquals(R.drawable.ic_protected, shadowOf(item.getIcon()).getCreatedFromResId());

        VaultManager.getInstance().setProtection(app, false);
        assertFalse(ProtectionState.isProtected());
        assertEquals(app.getString(R.string.menu_item_protect_off), item.getTitle());
        assertEquals(R.drawable.ic_unprotected, shadowOf(item.getIcon()).getCreatedFromResId());

        // Two toggles, two broadcasts: each change of protection is expected to send exactly one
        // refresh, and the second is checked for action and package scope.
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(2, broadcasts.size());
        assertEquals(RefreshUtil.ACTION_REFRESH, broadcasts.get(1).getAction());
        assertEquals(app.getPackageName(), broadcasts.get(1).getPackage());
    }

    @Test
    public void serverProcessOnlyStartsServer() {
        // A process name with the :server suffix selects the server branch.
        ShadowApplication.setProcessName(app.getPackageName() + ":server");
        // Drops log lines from the main start so only this instance's lines count.
        ShadowLog.clear();
        HiderApplication server = new HiderApplication();
        // The base context comes from the running app, since a new instance has none.
        server.attachBaseContext(app.getBaseContext());
        server.onCreate();

        assertTrue(ShadowLog.getLogsForTag("HiderApplication").stream().anyMatch(log -> log.msg.equals("onCreate server over")));
        // The vault stub logs only from setAppInfo, so an empty list means the server start never
        // set up the lock screen.
        assertTrue(ShadowLog.getLogsForTag("VaultManager").isEmpty());
    }

    @Test
    public void startFailureIsReportedAndRethrown() {
        ShadowLog.clear();
        // A bare instance with no base context fails inside onCreate; the test expects that
        // failure wrapped in a RuntimeException.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new HiderApplication().onCreate());

        ShadowLog.LogItem report = ShadowLog.getLogsForTag("CrashReporter").get(0);
        assertTrue(report.msg.startsWith("APPLICATION_ONCREATE_EXCEPTION"));
        assertTrue(report.msg.contains("PROCESS_TYPE=MAIN"));
        // The rethrown exception must wrap the very throwable that was reported.
        assertSame(thrown.getCause(), report.throwable);
    }
}
