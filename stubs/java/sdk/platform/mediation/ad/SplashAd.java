// Stand-in for the mediation SDK's splash ad (an ad network): shown in the slot's container for
// five seconds, or until skipped.
package sdk.platform.mediation.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import adnetwork.StandInAd;
import sdk.platform.mediation.ad.loader.adapter.listener.SplashAdListener;

public class SplashAd extends StandInAd {

    private final ViewGroup container;
    private final SplashAdListener listener;

    /** splashImage (the app's logo under the ad) stays as the caller set it. */
    public SplashAd(Activity activity, ViewGroup container, ImageView splashImage, SplashAdListener listener) {
        super(activity);
        this.container = container;
        this.listener = listener;
    }

    public void load(String adType, String adId) {
        request(adType, adId, () -> {
            show(container, view(activity, listener::onAdClick), listener::onAdDismiss);
            listener.onAdShow();
            later(() -> {
                if (shown != null) {
                    listener.onAdComplete();
                    destroy();
                }
            }, 5000);
        }, listener::onAdError);
    }
}
