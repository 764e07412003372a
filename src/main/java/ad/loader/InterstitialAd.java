/*
 * Loads and immediately shows one interstitial ad from one of three SDK paths chosen by a type
 * string, and forwards click, exposure, close and error events to an InterstitialAdListener2.
 * loadAd runs its guards first (activity, network, then the inherited request strategy), stores
 * the type in adType and dispatches to loadGdtInterstitial, loadCsjAd or loadGdtHalfScreen. Each
 * path destroys the ad object it already held before building a new one. It shows the new ad from
 * its own load or render callback, and only while the activity is non-null and not finishing. The
 * three ad fields and adType are shared with those callbacks, and release destroys whichever ad
 * objects are set.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;
import com.fenrelia.gg.sdk.TrAdSdk;

import ad.platform.sdk.core.AdLog;
import ad.platform.sdk.core.AdSdkManager;
import ad.platform.sdk.core.BaseAd;
import sdk.platform.mediation.ad.NetworkUtil;
import ad.platform.sdk.core.ScreenUtil;
import ad.platform.sdk.core.listener.InterstitialAdListener2;

import java.util.List;

public class InterstitialAd extends BaseAd {

    /**
     * Set by loadGdtInterstitial and read by adListener to show the ad once it is received;
     * release destroys it.
     */
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Holds the first ad of the latest csj load; set in onNativeExpressAdLoad and read in
     * onRenderSuccess.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Replaced on each loadGdtHalfScreen call; its own load callback shows it on the stored
     * activity.
     */
    public ExpressInterstitialAD halfScreenAd;

    public final InterstitialAdListener2 listener;
    public final Activity activity;
    public final String placement;
    /**
     * Written by loadAd just before dispatch; callbacks read it for their log text, so a later
     * loadAd relabels log lines from callbacks still pending.
     */
    public String adType;

    public InterstitialAd(Activity activity, InterstitialAdListener2 listener, String placement) {
        this.activity = activity;
        this.listener = listener;
        this.placement = placement;
        // TextUtils.isEmpty treats null as empty, so a null or empty placement leaves the
        // inherited ad id unchanged while placement is still kept for log lines.
        if (!TextUtils.isEmpty(placement)) {
            setAdId(placement);
        }
    }

    /**
     * Guards run in order, and each failure returns before any SDK call: a null activity reports
     * 3002, no network reports 3004, and a strategy hit reports only through its own callbacks. An
     * unknown type reports 3001 only after the guards pass, by which point adType has already been
     * overwritten.
     */
    public void loadAd(String type, String adId, int maxDay, int perReq) {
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

        adType = type;
        if ("gdt".equals(adType)) {
            // The gdt and gdt2.0 paths call AdSdkManager.initGdt before building their ad; the csj
            // path instead gets its loader from AdSdkManager.getTTAdNative.
            AdSdkManager.initGdt();
            loadGdtInterstitial(adId);
        } else if ("csj".equals(adType)) {
            loadCsjAd(adId);
        } else if ("gdt2.0".equals(adType)) {
            AdSdkManager.initGdt();
            loadGdtHalfScreen(adId);
        } else {
            if (listener != null) {
                listener.onError(3001, "没有找到匹配的adType");
            }
        }
    }

    /**
     * Runs the inherited release first, then destroys each of the three ad objects that is
     * non-null.
     */
    @Override
    public void release() {
        super.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (halfScreenAd != null) {
            halfScreenAd.destroy();
        }
    }

    /**
     * Wires a loaded csj ad to this instance. A successful render shows it as an interaction ad,
     * and show and click events reach the listener as exposure and click. A failed render calls no
     * listener method.
     */
    public final void setExpressListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Uses the expressAd field rather than the passed view. Nothing is shown when the
                // activity is null or finishing, but the success line is still logged.
                if (expressAd != null && activity != null && !activity.isFinishing()) {
                    expressAd.showInteractionExpressAd(activity);
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", placement + "# " + adType + "#: success");
                    AdLog.write(placement + "# " + adType + "#: success");
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (listener != null) {
                    listener.onAdExposure();
                }
            }
        });
    }

    public int expressWidth;
    public int imageWidth, imageHeight;

    /**
     * Destroys any previous csj ad, sizes the slot and requests one interaction express ad; the
     * load callback renders it, and setExpressListener shows it once the render succeeds.
     */
    public final void loadCsjAd(String adId) {
        if (expressAd != null) {
            expressAd.destroy();
        }
        // Sizes are computed only while either one is zero, so later loads reuse them. Example: on
        // a 1080 px screen where 40 dp is 120 px, imageWidth is 960 and imageHeight is 960 * 3 / 2
        // = 1440. The multiply comes first, so an odd width such as 961 gives 2883 / 2 = 1441,
        // with the fraction dropped.
        if (imageWidth == 0 || imageHeight == 0) {
            imageWidth = ScreenUtil.getScreenWidth();
            imageWidth -= ScreenUtil.dp2px(40.0F);
            imageHeight = imageWidth * 3 / 2;

            // The same width converted back to dp; for example, 960 px at 3 px per dp gives 320.
            // It is set only inside this branch.
            expressWidth = ScreenUtil.px2dp(imageWidth);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();

        //请求广告
        AdSdkManager.getTTAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Forwards the SDK code and message to the listener unchanged.
                if (listener != null) {
                    listener.onError(code, message);
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + adType + "#" + code + "=" + message);
                    AdLog.write(getTag() + "# " + adType + "#" + code + "=" + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns without calling the listener.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used. Its interaction listener is attached before render()
                // so that the render result is delivered to setExpressListener's callbacks.
                expressAd = ads.get(0);
                setExpressListener(expressAd);
                expressAd.render();
            }
        });
    }


    /**
     * Closes and destroys any previous ad, then creates a new one bound to the shared adListener
     * field. The ad is shown from onADReceive, not here.
     */
    public void loadGdtInterstitial(String adId) {
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
        }
        interstitialAd = new UnifiedInterstitialAD(activity, adId, adListener);
        interstitialAd.loadAD();
    }

    /*******************
     * GDT广告回调
     ********************/
    public final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

        @Override
        public void onADReceive() {
            // Shows only when the activity is non-null and not finishing; the success line is
            // logged in both cases.
            if (interstitialAd != null && activity != null && !activity.isFinishing()) {
                interstitialAd.show();
            }
            if (TrAdSdk.isOpenLog()) {
                Log.e("SWL_SDK", placement + "# " + adType + "#: success");
                AdLog.write(placement + "# " + adType + "#: succeee");
            }
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail() {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADExposure() {
            if (listener != null) {
                listener.onAdExposure();
            }
        }

        @Override
        public void onADClicked() {
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onNoAD(AdError error) {
            // Passes the SDK error code and message on to the listener.
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getErrorMsg());
            }
            if (TrAdSdk.isOpenLog()) {
                Log.e("SWL_SDK", getTag() + "# " + adType + "#" + error.getErrorMsg() + "=" + error.getErrorMsg());
                AdLog.write(getTag() + "# " + adType + "#" + error.getErrorMsg() + "=" + error.getErrorMsg());
            }
        }
    };

    /***************
     * 半屏回调
     ***************/

    public final void loadGdtHalfScreen(String adId) {
        // Destroys the previous half-screen ad so that only the newest instance is held.
        if (halfScreenAd != null) {
            halfScreenAd.destroy();
        }
        //1、实例化 ExpressInterstitialAD
        halfScreenAd = new ExpressInterstitialAD(activity, adId, new ExpressInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                //2、加载成功后展示广告
                try {
                    // The show call sits inside try, so an exception from it is printed and the
                    // success log below still runs.
                    if (halfScreenAd != null && activity != null && !activity.isFinishing()) {
                        halfScreenAd.showHalfScreenAD(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", placement + "# " + adType + "#: success");
                    AdLog.write(placement + "# " + adType + "#: success");
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                if (listener != null) {
                    listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
                if (TrAdSdk.isOpenLog()) {
                    Log.e("SWL_SDK", getTag() + "# " + adType + "#" + adError.getErrorMsg() + "=" + adError.getErrorMsg());
                    AdLog.write(getTag() + "# " + adType + "#" + adError.getErrorMsg() + "=" + adError.getErrorMsg());
                }
            }

            @Override
            public void onExpose() {
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoCached() {
            }
        });
        //3、加载数据：
        //设置视频素材的参数：
        VideoOption2 videoOption = new VideoOption2.Builder()
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)
                .build();
        // The options are set before loadHalfScreenAD starts the request: muted auto-play, an
        // unmuted detail page and the WIFI auto-play policy.
        halfScreenAd.setVideoOption(videoOption);
        halfScreenAd.loadHalfScreenAD();
    }
}
