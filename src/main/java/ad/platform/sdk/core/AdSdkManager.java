package ad.platform.sdk.core;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Sets up the ad networks for the loaders.
 */
public class AdSdkManager {

    /** Readies the GDT network before a GDT request; its stand-in needs no set-up. */
    public static void initGdt() {
    }

    public static TTAdNative getTTAdNative(Activity activity) {
        return new TTAdNative(activity);
    }
}
