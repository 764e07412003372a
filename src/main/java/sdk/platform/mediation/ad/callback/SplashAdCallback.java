package sdk.platform.mediation.ad.callback;

import sdk.platform.mediation.ad.loader.adapter.listener.SplashAdListener;

/**
 * What SplashAdLoader reports to its caller: the network's events (onAdDismiss ends the slot,
 * also on a timeout) and the request strategy's refusals.
 */
public interface SplashAdCallback extends SplashAdListener {
    void onMaxDay();

    void onPerReq();
}
