// Stand-in for the mediation SDK's native ad (an ad network): the ad is a plain View handed to
// the loader.
package sdk.platform.mediation.ad;

import android.app.Activity;

import adnetwork.StandInAd;
import sdk.platform.mediation.ad.loader.adapter.listener.NativeAdListener;

public class NativeAd extends StandInAd {

    private final NativeAdListener listener;

    public NativeAd(Activity activity, NativeAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void load(String adType, String adId) {
        request(adType, adId, () -> listener.onAdLoaded(shown = view(activity, listener::onAdClick)), listener::onAdError);
    }
}
