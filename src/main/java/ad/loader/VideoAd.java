/*
 * Loads a video ad through VideoAdLoader under a timeout and relays its events to an
 * InterstitialAdListener; showing is left to the caller through show and isReady. loadVideo runs
 * the activity, network and inherited request-strategy guards, clears timedOut and calls
 * startLoad, which starts the timeout and builds a new loader. If the timeout fires first,
 * onTimeout marks timedOut, releases the loader and reports 3003. After that, onAdLoaded and
 * onVideoCached return early. Either an error or a cached video cancels the timeout.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.fenrelia.gg.sdk.TrAdSdk;

import ad.platform.sdk.core.AdLog;
import ad.platform.sdk.core.BaseAd;
import sdk.platform.mediation.ad.NetworkUtil;
import ad.platform.sdk.core.VideoAdLoader;
import ad.platform.sdk.core.listener.InterstitialAdListener;
import ad.platform.sdk.core.loader.video.callback.VideoAdCallback;

public class VideoAd extends BaseAd {

    public final InterstitialAdListener listener;
    public final Activity activity;

    /**
     * The ad id is set only for a non-empty placement, so an empty one leaves the inherited id
     * unchanged.
     */
    public VideoAd(Activity activity, InterstitialAdListener listener, String placement) {
        this.activity = activity;
        this.listener = listener;
        if (!TextUtils.isEmpty(placement)) {
            setAdId(placement);
        }
    }

    /**
     * Besides the inherited release, cancels the timeout and destroys the loader if startLoad has
     * created one.
     */
    @Override
    public void release() {
        super.release();
        cancelTimeout();
        if (loader != null) {
            loader.destroy();
        }
    }

    /**
     * Sets timedOut before calling release, so a loader callback arriving after this point is
     * dropped by the checks in onAdLoaded and onVideoCached; the listener then receives 3003.
     */
    @Override
    public void onTimeout() {
        super.onTimeout();
        timedOut = true;
        release();
        if (listener != null) {
            listener.onError(3003, "视频广告 超时");
        }
    }

    /**
     * Each guard failure returns before timedOut is reset and before startLoad runs. A strategy
     * hit notifies the listener only through the strategy callbacks.
     */
    public void loadVideo(String type, String adId, int maxDay, int perReq) {
        if (activity == null) {
            if (listener != null) {
                listener.onError(3002, "activity或者其它参数为空");
            }
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            if (listener != null) {
                listener.onError(3004, "没有网络");
            }
            return;
        }

        // 命中请求策略限制时不再加载
        if (hitStrategy(adId, maxDay, perReq, new StrategyCallback() {
            @Override
            public void onDailyLimitReached() {
                if (listener != null) {
                    listener.onDailyLimitReached();
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + type + "：触发策略maxDay");
                    AdLog.write(getTag() + "# " + type + "：触发策略maxDay");
                }
            }

            @Override
            public void onRequestLimited() {
                if (listener != null) {
                    listener.onRequestLimited();
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + type + "：触发策略perReq");
                    AdLog.write(getTag() + "# " + type + "：触发策略perReq");
                }
            }
        })) return;
        if (TrAdSdk.isOpenLog()) {
            AdLog.write(getTag() + "# " + type + "：开始加载");
        }
        // Cleared here so that a timeout from an earlier load does not silence this load's
        // callbacks.
        timedOut = false;
        startLoad(type, adId);
    }

    /**
     * Replaced by each startLoad call; show and isReady read it, and release destroys it.
     */
    public VideoAdLoader loader;

    /**
     * The timeout starts before the loader is created, so the 8000 passed to startTimeout also
     * covers construction and the load call.
     */
    public final void startLoad(final String type, String codeId) {
        startTimeout(8000);
        loader = new VideoAdLoader(activity, new VideoAdCallback() {
            @Override
            public void onAdExposure() {
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // An error ends the wait, so the timeout is cancelled before the error is
                // reported.
                cancelTimeout();
                if (listener != null) {
                    listener.onError(code, msg);
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + type + "#" + code + "=" + msg);
                    AdLog.write(getTag() + "# " + type + "#" + code + "=" + msg);
                }
            }

            @Override
            public void onAdLoaded() {
                if (timedOut) {
                    return;
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                // The timeout is cancelled before timedOut is checked, so a cache that arrives
                // after a timeout still stops the timer and then returns without notifying the
                // listener.
                cancelTimeout();
                if (timedOut) {
                    return;
                }
                if (listener != null) {
                    listener.onVideoCached();
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + type + "：success");
                    AdLog.write(getTag() + "# " + type + "：success");
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        loader.load(type, codeId);
    }

    /**
     * Shows the cached video on the activity through the loader.
     */
    public void show(Activity activity) {
        if (loader != null) {
            loader.show(activity);
        }
    }

    /**
     * Returns false until startLoad has created a loader; after that, the loader's own answer is
     * returned.
     */
    public boolean isReady() {
        if (loader != null) {
            return loader.isReady();
        }
        return false;
    }
}
