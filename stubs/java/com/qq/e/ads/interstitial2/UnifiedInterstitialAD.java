// Stand-in for the GDT SDK's UnifiedInterstitialAD (an ad network): received, rendered, then shown
// full screen over the activity until closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adnetwork.StandInAd;

public class UnifiedInterstitialAD extends StandInAd {

    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        request("gdt", posId, () -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        }, (code, msg) -> listener.onNoAD(new AdError(code, msg)));
    }

    public void show() {
        showOver(activity, view(activity, listener::onADClicked), listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void close() {
        destroy();
    }
}
