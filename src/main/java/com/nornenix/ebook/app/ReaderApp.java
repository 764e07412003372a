package com.nornenix.ebook.app;

import android.app.Application;
import android.content.Context;

import com.fenrelia.gg.sdk.TrAdSdk;

/**
 * The application: keeps the app context for the static helpers (SpStore, ConfigStore,
 * ResourceUtils, LitePal) and sets up the ad SDK.
 */
public class ReaderApp extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        TrAdSdk.init(this, false);
    }
}
