// Stand-in for the CSJ (Pangle) SDK's TTAdNative (an ad network): answers an interaction express
// ad request with one ad to render.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import adnetwork.StandInAd;

public class TTAdNative extends StandInAd {

    public TTAdNative(Activity activity) {
        super(activity);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        request("csj", slot.codeId, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(activity))),
                listener::onError);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
