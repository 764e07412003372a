package com.nornenix.ebook.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.fenrelia.gg.sdk.TrAdSdk;

import app.chapter.ad.ForegroundAdController;

/**
 * The application: keeps the app context for the static helpers (SpStore, ConfigStore,
 * ResourceUtils, LitePal), sets up the ad SDK and drives the foreground ads from the activities'
 * lifecycle.
 */
public class ReaderApp extends Application implements Application.ActivityLifecycleCallbacks {

    public static Context context;

    public final ForegroundAdController foregroundAds = new ForegroundAdController();
    /** Activities started and not stopped; 0 while the app is in the background. */
    public int startedActivities;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        TrAdSdk.init(this, false);
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Back in the foreground: shows the ad preloaded on the last return when its time has come,
     * then preloads the next one.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            foregroundAds.checkAndShowAd(activity);
            foregroundAds.onToForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) foregroundAds.setLastShowTime(System.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
