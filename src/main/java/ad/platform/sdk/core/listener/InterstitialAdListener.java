package ad.platform.sdk.core.listener;

import ad.platform.sdk.core.loader.video.callback.VideoAdCallback;

/**
 * What VideoAd reports to its caller: the network's events, the callers' hooks (onAdFill,
 * onAdRequest, onVideoComplete) and the request strategy's refusals. Exposure and the refusals
 * may be left out.
 */
public interface InterstitialAdListener extends VideoAdCallback {
    void onVideoComplete();

    void onAdFill();

    void onAdRequest();

    @Override
    default void onAdExposure() {
    }

    default void onDailyLimitReached() {
    }

    default void onRequestLimited() {
    }
}
