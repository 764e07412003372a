package ad.platform.sdk.core.listener;

/**
 * What the interstitial loader (ad.loader.InterstitialAd) reports to its caller.
 */
public interface InterstitialAdListener2 {
    void onAdExposure();

    void onAdClick();

    void onAdClosed();

    void onError(int code, String msg);

    void onDailyLimitReached();

    void onRequestLimited();
}
