package sdk.platform.mediation.ad.loader.adapter.listener;

/**
 * A network's splash events, as SplashAd reports them.
 */
public interface SplashAdListener {
    void onAdShow();

    void onAdClick();

    void onAdComplete();

    void onAdDismiss();

    void onZoomOut();

    void onAdError(int code, String msg);
}
