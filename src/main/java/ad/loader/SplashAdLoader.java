/*
 * Fills a launch-screen slot with one of three ad formats, chosen by the adType string, and
 * reports everything through a SplashAdCallback. loadAd runs the shared guards, which here also
 * require a container, resets closed and then dispatches. Splash types go to loadSplash with a
 * 5-second timeout, interstitial types to loadInterstitial and rewarded types to loadRewardVideo
 * with 8 seconds, and any other type gets error 3001. The interstitial and rewarded paths show the
 * ad themselves once onVideoCached arrives, and report their close as onAdDismiss. A timeout sets
 * closed, destroys all three ads and also reports onAdDismiss.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrelia.gg.sdk.TrAdSdk;

import sdk.platform.mediation.ad.AdLog;
import sdk.platform.mediation.ad.BaseAd;
import sdk.platform.mediation.ad.InterstitialAd;
import sdk.platform.mediation.ad.NetworkUtil;
import sdk.platform.mediation.ad.RewardVideoAd;
import sdk.platform.mediation.ad.SplashAd;
import sdk.platform.mediation.ad.loader.adapter.listener.InterstitialAdListener;
import sdk.platform.mediation.ad.loader.adapter.listener.RewardVideoAdListener;
import sdk.platform.mediation.ad.loader.adapter.listener.SplashAdListener;
import sdk.platform.mediation.ad.callback.SplashAdCallback;

/**
 * 开屏广告加载器
 */

public class SplashAdLoader extends BaseAd {

    public final Activity activity;
    /**
     * Must be non-null: loadAd reports 3002 when either this or the activity is missing. It is
     * handed to SplashAd for display.
     */
    public final ViewGroup container;
    /**
     * Passed straight to SplashAd; loadAd does not check it for null.
     */
    public final ImageView splashImage;
    public final SplashAdCallback listener;

    /**
     * A given load assigns only the field for the format it dispatched to; the other two stay null
     * or keep an ad from an earlier load.
     */
    public SplashAd splashAd;
    public RewardVideoAd rewardAd;
    public InterstitialAd interstitialAd;

    public SplashAdLoader(Activity activity, ViewGroup container, ImageView splashImage,
                          SplashAdCallback listener, final String adId) {
        this.activity = activity;
        this.container = container;
        this.splashImage = splashImage;
        this.listener = listener;
        if (!TextUtils.isEmpty(adId)) {
            setAdId(adId);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Stops the timer, then releases whichever of the three ads exist, whatever format the
        // last load used.
        stopTimeout();

        if (splashAd != null) {
            splashAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        // Set before destroy so that late cache events on any path are ignored. The timeout then
        // ends as a dismissal rather than an error, so the caller simply moves past the splash
        // screen.
        closed = true;

        destroy();

        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    /**
     * 开屏广告加载
     *
     * @param adType  广告平台类型
     * @param adId    广告位id
     * @param maxDay  当日最大请求次数
     * @param perReq  请求间隔限制
     */
    public void loadAd(final String adType, String adId, int maxDay, int perReq) {
        // The container is checked here, but splashImage is not.
        if (activity == null || container == null) {
            if (listener != null) {
                listener.onAdError(3002, "activity或者其它参数为空");
            }
            return;
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            if (listener != null) {
                listener.onAdError(3004, "没有网络");
            }
            return;
        }

        // 校验是否触发限制策略
        if (checkLimit(adId, maxDay, perReq, new AdLimitListener() {
            @Override
            public void onMaxDay() {
                if (listener != null) {
                    listener.onMaxDay();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：触发策略maxDay");
                    AdLog.log(getAdTag() + "# " + adType + "：触发策略maxDay");
                }
            }

            @Override
            public void onPerReq() {
                if (listener != null) {
                    listener.onPerReq();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：触发策略perReq");
                    AdLog.log(getAdTag() + "# " + adType + "：触发策略perReq");
                }
            }
        })) {
            // 触发限制策略，直接返回
            return;
        }

        if (TrAdSdk.isOpenLog()) {
            AdLog.log(getAdTag() + "# " + adType + "：开始加载");
        }
        // Cleared before dispatch so that a previous timeout does not suppress this load's
        // onVideoCached.
        closed = false;

        // 加载开屏广告
        if ("gdt".equals(adType) || "csj".equals(adType) || "gdt_v".equals(adType)) {
            loadSplash(adType, adId);
            // The 5000 ms timer is armed after load is called. It is cleared when the splash fires
            // onAdShow or onAdError.
            startTimeout(5000);
        }

        // 加载插屏广告
        else if ("gdtsp".equals(adType) || "csjsp".equals(adType)
                || "csjnewcp".equals(adType) || "csjnewsp".equals(adType)) {
            loadInterstitial(adType, adId);
            startTimeout(8000);
        }

        // 加载激励视频
        else if ("gdtjlsp".equals(adType) || "csjjlsp".equals(adType)) {
            loadRewardVideo(adType, adId);
            startTimeout(8000);
        } else if (listener != null) {
            // On this path no timer is started and closed stays false.
            listener.onAdError(3001, "没有找到匹配的adType");
        }
    }

    private void loadSplash(final String adType, String adId) {
        // 创建并加载开屏广告
        splashAd = new SplashAd(activity, container, splashImage, new SplashAdListener() {
            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdComplete() {
                if (listener != null) {
                    listener.onAdComplete();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                // Errors are forwarded without checking closed.
                stopTimeout();

                if (listener != null) {
                    listener.onAdError(code, msg);
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "#" + code + "=" + msg);
                    AdLog.log(getAdTag() + "# " + adType + "#" + code + "=" + msg);
                }
            }

            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onAdDismiss();
                }

            }

            @Override
            public void onAdShow() {
                // Because the timer is stopped on show rather than on load, the 5-second window
                // covers everything up to the moment the splash is on screen.
                stopTimeout();

                if (listener != null) {
                    listener.onAdShow();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：success");
                    AdLog.log(getAdTag() + "# " + adType + "：success");
                }
            }

            @Override
            public void onZoomOut() {
                if (listener != null) {
                    listener.onZoomOut();
                }

            }

        });

        // The listener captures adType so that log lines name the platform.
        splashAd.load(adType, adId);
    }

    private void loadInterstitial(final String adType, String adId) {
        // 创建并加载插屏广告
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity, new InterstitialAdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClick() {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }

                @Override
                public void onAdComplete() {
                    if (listener != null) {
                        listener.onAdComplete();
                    }
                }

                @Override
                public void onAdError(int code, String msg) {
                    // Errors are forwarded even after a timeout, because closed is not checked
                    // here.
                    stopTimeout();

                    if (listener != null) {
                        listener.onAdError(code, msg);
                    }
                }

                @Override
                public void onAdClose() {
                    // Closing is reported as onAdDismiss, the same way the splash path ends.
                    if (listener != null) {
                        listener.onAdDismiss();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onVideoCached() {
                    // The timer is stopped before the closed check, so a late cache event still
                    // clears it.
                    stopTimeout();

                    if (closed) {
                        // 已经超时
                        return;
                    }

                    // 显示广告
                    if (interstitialAd != null) {
                        // Shown automatically; the caller never calls show for this format.
                        interstitialAd.show();
                    }
                }
            });
        }

        interstitialAd.load(adType, adId);
    }

    private void loadRewardVideo(final String adType, String adId) {
        // 创建并加载激励视频广告
        rewardAd = new RewardVideoAd(activity, new RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdComplete() {
                if (listener != null) {
                    listener.onAdComplete();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                // As on the interstitial path, this forwards the error without checking closed.
                stopTimeout();

                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }

            @Override
            public void onAdClose() {
                // Closing is reported as onAdDismiss so the caller handles this format like a
                // splash.
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onVideoCached() {
                // Stopping the timer here ends the 8000 ms window once the video is cached.
                stopTimeout();

                if (closed) {
                    // 已经超时
                    return;
                }

                // 显示广告
                if (rewardAd != null) {
                    // Shown through the no-argument show once the video is cached and the load has
                    // not timed out.
                    rewardAd.show();
                }
            }

        });

        rewardAd.load(adType, adId);

    }

}
