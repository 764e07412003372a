package sdk.platform.mediation.ad.callback;

import sdk.platform.mediation.ad.loader.adapter.listener.NativeAdListener;

/**
 * What NativeAdLoader reports to its caller: the network's events (onAdLoaded hands over the
 * ad's view) and the request strategy's refusals.
 */
public interface NativeAdCallback extends NativeAdListener {
    void onMaxDay();

    void onPerReq();
}
