package com.nornenix.ebook.app;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the app context for the static helpers (SpStore, ConfigStore,
 * ResourceUtils, LitePal).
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
    }
}
