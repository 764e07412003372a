package sdk.platform.mediation.ad.loader.adapter.listener;

/**
 * A network's interstitial events, as InterstitialAd reports them.
 */
public interface InterstitialAdListener {
    void onAdLoaded();

    void onVideoCached();

    void onAdShow();

    void onAdClick();

    void onAdComplete();

    void onAdClose();

    void onAdError(int code, String msg);
}
