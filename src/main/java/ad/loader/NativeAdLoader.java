/*
 * Loads a native ad for a caller-supplied platform type and ad slot, and forwards each result to a
 * NativeAdCallback. loadAd runs its guards in a fixed order: the activity must be present, the
 * network must be available and the request limits must not be hit. Only after all three pass does
 * it call loadNativeAd, which builds a NativeAd whose listener relays load, click, complete and
 * error events to the callback. The created NativeAd is kept in a field so destroy can release it.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenrelia.gg.sdk.TrAdSdk;

import sdk.platform.mediation.ad.AdLog;
import sdk.platform.mediation.ad.BaseAd;
import sdk.platform.mediation.ad.NativeAd;
import sdk.platform.mediation.ad.NetworkUtil;
import sdk.platform.mediation.ad.loader.adapter.listener.NativeAdListener;
import sdk.platform.mediation.ad.callback.NativeAdCallback;

/**
 * 原生广告加载器
 */

public class NativeAdLoader extends BaseAd {

    /**
     * Required by loadAd; when it is null, loadAd reports error 3002 and does not load.
     */
    public final Activity activity;
    /**
     * May be null; each forwarding path checks it first, so a loader without a callback still
     * loads, just without reporting anything.
     */
    public final NativeAdCallback listener;

    /**
     * Replaced on every loadNativeAd call, so destroy releases only the most recent instance.
     */
    public NativeAd nativeAd;

    public NativeAdLoader(Activity activity, NativeAdCallback listener, String adId) {
        this.activity = activity;
        this.listener = listener;
        // A null or empty adId leaves the inherited ad id untouched instead of storing an empty
        // value.
        if (!TextUtils.isEmpty(adId)) {
            setAdId(adId);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Still null if every loadAd call so far returned early at one of its guards.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * 原生广告加载
     *
     * @param adType  广告平台类型
     * @param adId    广告位id
     * @param maxDay  当日最大请求次数
     * @param perReq  请求间隔限制
     */
    public void loadAd(final String adType, String adId, int maxDay, int perReq) {
        // Guard failures are reported as errors 3002 (missing activity) and 3004 (no network),
        // while limit hits go to onMaxDay or onPerReq instead.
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
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：触发策略maxDay：");
                    AdLog.log(getAdTag() + "# " + adType + "：触发策略maxDay：");
                }
            }

            @Override
            public void onPerReq() {
                if (listener != null) {
                    listener.onPerReq();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：触发策略perReq：");
                    AdLog.log(getAdTag() + "# " + adType + "：触发策略perReq：");
                }
            }
        })) {
            // 触发限制策略，直接返回
            return;
        }

        if (TrAdSdk.isOpenLog()) {
            AdLog.log(getAdTag() + "# " + adType + "：开始加载");
        }

        // Reached only when all three guards have passed.
        loadNativeAd(adType, adId);
    }

    private void loadNativeAd(final String adType, String adId) {
        // The listener captures adType so that every log line names the platform that produced the
        // event.
        nativeAd = new NativeAd(activity, new NativeAdListener() {
            @Override
            public void onAdLoaded(View ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "：success");
                    AdLog.log(getAdTag() + "# " + adType + "：success");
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
                if (listener != null) {
                    listener.onAdError(code, msg);
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getAdTag() + "# " + adType + "#" + code + "=" + msg);
                    AdLog.log(getAdTag() + "# " + adType + "#" + code + "=" + msg);
                }
            }

        });
        // Loading starts only after the field is assigned, so a destroy that arrives during
        // loading reaches this instance.
        nativeAd.load(adType, adId);
    }

}
