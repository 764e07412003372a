package com.fenrelia.gg.sdk;

import android.content.Context;

/**
 * The ad SDK's entry: holds the app context its helpers use and the switch for its log.
 */
public class TrAdSdk {

    private static Context context;
    private static boolean openLog;

    /** Called once by the Application; openLog turns the SDK's log file on. */
    public static void init(Context appContext, boolean log) {
        context = appContext.getApplicationContext();
        openLog = log;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isOpenLog() {
        return openLog;
    }
}
