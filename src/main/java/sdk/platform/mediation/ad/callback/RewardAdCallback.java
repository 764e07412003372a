package sdk.platform.mediation.ad.callback;

import sdk.platform.mediation.ad.loader.adapter.listener.RewardVideoAdListener;

/**
 * What RewardVideoAdLoader reports to its caller: the network's events, the callers' stats hooks
 * (onAdFill, onAdRequest) and the request strategy's refusals, which may be left out.
 */
public interface RewardAdCallback extends RewardVideoAdListener {
    void onAdFill();

    void onAdRequest();

    default void onMaxDay() {
    }

    default void onPerReq() {
    }
}
