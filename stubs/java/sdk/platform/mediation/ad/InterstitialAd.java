// Stand-in for the mediation SDK's interstitial ad (an ad network): loaded, cached, then shown
// full screen over the activity until closed.
package sdk.platform.mediation.ad;

import android.app.Activity;

import adnetwork.StandInAd;
import sdk.platform.mediation.ad.loader.adapter.listener.InterstitialAdListener;

public class InterstitialAd extends StandInAd {

    private final InterstitialAdListener listener;

    public InterstitialAd(Activity activity, InterstitialAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void load(String adType, String adId) {
        request(adType, adId, () -> {
            listener.onAdLoaded();
            listener.onVideoCached();
        }, listener::onAdError);
    }

    public void show() {
        showOver(activity, view(activity, listener::onAdClick), listener::onAdClose);
        listener.onAdShow();
    }
}
