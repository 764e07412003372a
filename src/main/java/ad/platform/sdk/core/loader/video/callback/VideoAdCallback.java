package ad.platform.sdk.core.loader.video.callback;

/**
 * A network's video ad events, as VideoAdLoader reports them.
 */
public interface VideoAdCallback {
    void onAdLoaded();

    void onVideoCached();

    void onAdShow();

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onError(int code, String msg);
}
