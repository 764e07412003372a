package sdk.platform.mediation.ad.loader.adapter.listener;

import android.view.View;

/**
 * A network's native ad events, as NativeAd reports them.
 */
public interface NativeAdListener {
    void onAdLoaded(View ad);

    void onAdClick();

    void onAdComplete();

    void onAdError(int code, String msg);
}
