package lib.book.app.common.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import ad.loader.NativeAdLoader;
import ad.platform.sdk.core.ScreenUtil;
import app.chapter.ad.AdConfig;
import sdk.platform.mediation.ad.callback.NativeAdCallback;

/**
 * Loads one native ad through the ad SDK's NativeAdLoader into a container (the detail screen's
 * feed ad, and its list and rectangle ad views). An ad that arrives while the screen is paused
 * waits for it to resume; destroy ends the ad and takes it off the screen.
 */
public class FeedAdLoader implements NativeAdCallback {

    private NativeAdLoader loader;
    private ViewGroup container;
    private View ad;
    private boolean paused;

    /** The ad config's feed ad, in the layout the stub inflates. */
    public void load(Activity activity, ViewStub stub) {
        load(activity, AdConfig.parseAdItems(AdConfig.getInstance().section("feed")).get(0).getCodeId(), "feed",
                (ViewGroup) stub.inflate());
    }

    public void load(Activity activity, String adId, String adType, ViewGroup container) {
        this.container = container;
        loader = new NativeAdLoader(activity, this, adId);
        loader.loadAd(adType, adId, 0, 0);
    }

    private void attach() {
        if (!paused && ad != null && ad.getParent() == null) {
            container.addView(ad, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(64)));
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        attach();
    }

    public void onDestroy() {
        ad = null;
        if (loader != null) {
            loader.destroy();
        }
    }

    @Override
    public void onAdLoaded(View ad) {
        this.ad = ad;
        attach();
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onAdError(int code, String msg) {
    }

    @Override
    public void onMaxDay() {
    }

    @Override
    public void onPerReq() {
    }
}
