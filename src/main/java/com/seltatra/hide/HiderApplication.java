/*
 * Starts the app in every process it runs in. attachBaseContext attaches the Gaia client. onCreate
 * then runs shared initialisation and gives GaiaClient a callback that picks setup by process
 * type. The main process starts the server, bootstrap, ads, startup and the vault, whose listener
 * keeps ProtectionState in step. The server process only starts the server, and the virtual
 * process does nothing. A failure in either phase is kept in initException and reported, and at
 * the end of onCreate it either ends the process or is rethrown. onTerminate releases the vault.
 */
package com.seltatra.hide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.app.hider.master.dual.app.R;
import com.seltatra.gaia.LogTag;
import com.seltatra.gaia.PerfTimer;
import com.seltatra.gaia.client.core.ErrorListener;
import com.seltatra.gaia.client.core.GaiaClient;
import com.seltatra.gaia.client.core.ProcessInfo;
import com.seltatra.gaia.client.report.CrashReporter;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.GaiaServer;
import com.seltatra.hide.ads.AdManager;
import com.seltatra.hide.ads.SplashAdManager;
import com.seltatra.hide.delegate.AppExitAction;
import com.seltatra.hide.delegate.AppInitAction;
import com.seltatra.hide.delegate.AppStartAction;
import com.seltatra.hide.ui.acitivity.SplashActivity;
import com.seltatra.hide.util.AppInitializer;
import com.seltatra.hide.util.ProtectionState;
import com.seltatra.hide.util.RefreshUtil;
import com.seltatra.hider.setup.HiderBootstrap;
import com.seltatra.hider.setup.HiderEnvironment;
import com.seltatra.hider.setup.HiderStartup;
import com.seltatra.hider.vault.VaultManager;
import com.seltatra.hider.vault.commons.VaultListener;

public class HiderApplication extends MultiDexApplication {

    private static final String LOG_TAG = LogTag.forClass(HiderApplication.class);

    /**
     * Set by either attachBaseContext or onCreate, with the later failure overwriting the earlier
     * one. A non-null value at the end of onCreate aborts startup, so a failure in
     * attachBaseContext that was only logged there still stops the process later.
     */
    private Throwable initException = null;

    public HiderApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        long begin_attach_base = System.currentTimeMillis();
        Logger.d(LOG_TAG,"Gaia process attachBaseContext begin");
        // The superclass call comes first so the base context is in place before the Gaia client
        // attaches to it.
        super.attachBaseContext(base);
        try {
            GaiaClient.getInstance().attach(base);
        } catch (Throwable uncaughtException) {
            Logger.e(LOG_TAG, "attachBaseContext",uncaughtException);
            initException = uncaughtException;
            // The error is reported with the ON_ATTACHBASECONTEXT label but not rethrown, so the
            // framework still goes on to call onCreate, which acts on initException.
            CrashReporter.getInstance().report(uncaughtException, "unknown", "unknown", "ON_ATTACHBASECONTEXT", null);
        }
        Logger.d(LOG_TAG,"Gaia process attachBaseContext finished in " + (System.currentTimeMillis() - begin_attach_base) + "(ms)");
    }

    @Override
    public void onCreate() {
        PerfTimer timer = new PerfTimer("onCreate");
        timer.start();
        Logger.d(LOG_TAG, "Gaia process onCreate begin");
        super.onCreate();
        try {
            // This runs in every process before the per-process dispatch below; the first timer
            // lap measures it.
            AppInitializer.init(this);
            GaiaClient gaiaClient = GaiaClient.getInstance();//获取当前客户端对象
            Logger.log(LOG_TAG,"onCreate performance ",timer.lap("Preferences.init Analytics.init").describe());
            // The client calls back the branch matching the current process type and is also given
            // the init, start and exit actions.
            gaiaClient.init(new GaiaClient.ProcessCallback() {
                @Override
                public void onMainProcess() {
                    GaiaServer.getInstance().start( HiderApplication.this, HiderEnvironment.from(HiderApplication.this));
                    HiderBootstrap.init(HiderApplication.this);
                    AdManager.getInstance().init(HiderApplication.this);
                    HiderStartup.start(HiderApplication.this);
                    // Both protection callbacks update ProtectionState and then refresh, so views
                    // that read it, such as ProtectMenuItem's icon and title, show the new state.
                    VaultManager.getInstance().init(HiderApplication.this.getApplicationContext(), new VaultListener() {
                        @Override
                        public void onProtectionEnabled(Context context) {
                            ProtectionState.setProtected(true);
                            RefreshUtil.refresh(context);
                        }

                        @Override
                        public void onProtectionDisabled(Context context) {
                            ProtectionState.setProtected(false);
                            RefreshUtil.refresh(context);
                        }

                        @Override
                        public void onUnlocked(Context context) {

                            // The splash is shown on unlock only when SplashAdManager has had at
                            // least one loadAd call and no splash has been shown in this process;
                            // the extra tells SplashActivity not to go on to the main activity.
                            if (SplashAdManager.getInstance().shouldLoadWhenUnlock()){
                                Intent intent = new Intent(context,SplashActivity.class);
                                intent.putExtra("KEY_DONOT_START_MAIN_ACTIVITY",true);
                                context.startActivity(intent);
                            }
                        }
                    });
                    VaultManager.getInstance().setAppInfo(HiderApplication.this, R.string.app_name, R.mipmap.ic_launcher);
                }

                @Override
                public void onVirtualProcess() {
                }

                @Override
                public void onServerProcess() {
                    GaiaServer.getInstance().start(HiderApplication.this, HiderEnvironment.from(HiderApplication.this));
                    Logger.d(LOG_TAG, "onCreate server over");
                }
            }, new AppInitAction(),new AppStartAction(),new AppExitAction());
            // Errors the client passes to this listener are dropped without logging.
            gaiaClient.setErrorListener(new ErrorListener() {
                @Override
                public void onError(String ori, Exception e) {
                }
            });
        } catch (Throwable uncaughtException) {
            // This replaces any exception already stored by attachBaseContext.
            initException = uncaughtException;
            Bundle extras_bundle = new Bundle();
            // The process type is attached to the report so failures can be told apart by process.
            extras_bundle.putString("PROCESS_TYPE",ProcessInfo.getInstance().getProcessType().name());
            CrashReporter.getInstance().report(uncaughtException,"unknown","unknown","APPLICATION_ONCREATE_EXCEPTION",extras_bundle);
        }
        // Timing is logged whether or not initialisation failed.
        Logger.log(LOG_TAG,"onCreate performance ",timer.lap("APi.init").describe());
        Logger.log(LOG_TAG,"onCreate performance ",timer.total().describe());
        if (initException != null) {
            // When ProcessInfo asks for it, the process exits quietly with status 0; otherwise the
            // stored exception is wrapped and thrown, crashing the process.
            if (ProcessInfo.getInstance().shouldExitOnError()) {
                System.exit(0);
            }
            Logger.log(LOG_TAG, "onCreate THROW EXCEPTION");
            throw new RuntimeException(initException);
        }
    }

    @Override
    public void onTerminate() {
        // The vault is released before the superclass teardown.
        VaultManager.getInstance().release(this);
        super.onTerminate();
    }
}
