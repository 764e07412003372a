// Stand-in for the GDT SDK's ExpressInterstitialAD (an ad network): the "2.0" half-screen ad,
// loaded, rendered, then shown over the activity until closed.
package com.qq.e.ads.interstitial3;

import android.app.Activity;

import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;

import adnetwork.StandInAd;

public class ExpressInterstitialAD extends StandInAd {

    private final String posId;
    private final ExpressInterstitialAdListener listener;

    public ExpressInterstitialAD(Activity activity, String posId, ExpressInterstitialAdListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** The stand-in's ads have no video to set up. */
    public void setVideoOption(VideoOption2 option) {
    }

    public void loadHalfScreenAD() {
        request("gdt2.0", posId, () -> {
            listener.onAdLoaded();
            listener.onRenderSuccess();
        }, (code, msg) -> listener.onError(new AdError(code, msg)));
    }

    public void showHalfScreenAD(Activity a) {
        showOver(a, view(a, listener::onClick), listener::onClose);
        listener.onShow();
        listener.onExpose();
    }
}
