/*
 * Tells whether the device has a connected active network, read through the connectivity service
 * of the SDK's context.
 */
package sdk.platform.mediation.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenrelia.gg.sdk.TrAdSdk;

/**
 * Network state for the ad SDK and the ad controllers.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) TrAdSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
