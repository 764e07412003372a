/*
 * Loads a rewarded video ad under an 8-second watchdog and relays its lifecycle to a
 * RewardAdCallback. loadAd applies the same guards as the native loader, clears the inherited
 * closed flag, and then calls loadRewardVideo, which starts the timer before it creates and loads
 * the RewardVideoAd. The timer is stopped by onVideoCached or onAdError. If it fires first,
 * onTimeout sets closed, destroys the ad and reports error 3003, and any later onAdLoaded or
 * onVideoCached event is dropped. Once the video is cached, the caller checks isReady and then
 * calls show.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.fenrelia.gg.sdk.TrAdSdk;

import sdk.platform.mediation.ad.AdLog;
import sdk.platform.mediation.ad.BaseAd;
import sdk.platform.mediation.ad.NetworkUtil;
import sdk.platform.mediation.ad.RewardVideoAd;
import sdk.platform.mediation.ad.loader.adapter.listener.RewardVideoAdListener;
import sdk.platform.mediation.ad.callback.RewardAdCallback;

/**
 * 视频广告加载器
 */

public class RewardVideoAdLoader extends BaseAd {

    public final Activity activity;

    /**
     * May be null; every relay checks it before calling.
     */
    public final RewardAdCallback listener;

    /**
     * Holds the ad from the latest load; while it is null, show does nothing and isReady returns
     * false.
     */
    public RewardVideoAd rewardAd;

    public RewardVideoAdLoader(Activity activity, RewardAdCallback listener, String adId) {
        this.activity = activity;
        this.listener = listener;
        if (!TextUtils.isEmpty(adId)) {
            setAdId(adId);
        }
    }

    @Override
    public void destroy() {
        // The timer is stopped first so that onTimeout cannot fire after the ad has been released.
        stopTimeout();

        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        // Set before destroy so that any callback arriving during or after teardown sees the flag
        // and returns early.
        closed = true;

        destroy();

        if (listener != null) {
            // Reported after teardown, so the caller receives 3003 with no live ad behind it.
            listener.onAdError(3003, "视频广告 超时");
        }
    }

    /**
     * 广告加载
     *
     * @param adType 广告平台类型
     * @param adId   广告位id
     * @param maxDay 当日最大请求次数
     * @param perReq 请求间隔限制
     */
    public void loadAd(final String adType, String adId, int maxDay, int perReq) {
        if (activity == null) {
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

        // Reset here because an earlier timeout leaves it true, which would make this load's
        // onAdLoaded and onVideoCached return early.
        closed = false;

        loadRewardVideo(adType, adId);
    }

    private void loadRewardVideo(final String adType, String adId) {
        // The 8000 ms window starts before the ad object exists. It is cleared by onVideoCached or
        // onAdError, not by onAdLoaded.
        startTimeout(8000);

        // 创建并加载激励视频广告
        rewardAd = new RewardVideoAd(activity, new RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // A load that finishes after the timeout has already reported 3003, so it is
                // ignored here.
                if (closed) {
                    // 已经超时
                    return;
                }

                if (listener != null) {
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onAdReward() {
                if (listener != null) {
                    listener.onAdReward();
                }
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
                // This method does not check closed, so an error that arrives after a timeout is
                // still forwarded to the caller.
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
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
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
                // The timer is stopped before the closed check, so a late cache event still clears
                // it even though nothing is forwarded.
                stopTimeout();

                if (closed) {
                    // 已经超时
                    return;
                }

                if (listener != null) {
                    listener.onVideoCached();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：success");
                    AdLog.log(getAdTag() + "# " + adType + "：success");
                }
            }

        });

        rewardAd.load(adType, adId);

    }

    /**
     * Shows the cached video on the activity through the loaded ad.
     */
    public void show(Activity activity) {
        // Shows on the activity passed here, not the one given to the constructor; does nothing
        // until loadAd has created the ad.
        if (rewardAd != null) {
            rewardAd.show(activity);
        }
    }

    public boolean isReady() {
        if (rewardAd != null) {
            // Defers to the ad's own readiness; before any load has run, the method returns false.
            return rewardAd.isReady();
        }
        return false;
    }

}
