/*
 * Converts between dp and px with the display metrics of the ad SDK's context, read again on every
 * call.
 */
package ad.platform.sdk.core;

import android.util.DisplayMetrics;

import com.fenrelia.gg.sdk.TrAdSdk;

/**
 * Screen size and dp/px conversion for ad sizes.
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return TrAdSdk.getContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / metrics().density + 0.5f);
    }
}
