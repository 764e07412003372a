/*
 * Shows one ad each time the app comes back to the foreground. onToForeground reads config once
 * into adItems, then preloads the next item in rotation unless one is already pending in
 * currentItem. The caller records a time with setLastShowTime, and checkAndShowAd later shows the
 * pending item once enough time has passed, then clears it so the next onToForeground preloads the
 * following item. Loaders here only set ready flags when cached, and showing happens in showAd.
 */
package app.chapter.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.nornenix.ebook.app.ui.activity.ToforegroundActivity;

import ad.platform.sdk.core.listener.InterstitialAdListener;
import sdk.platform.mediation.ad.callback.RewardAdCallback;
import ad.loader.RewardVideoAdLoader;
import ad.loader.VideoAd;

import app.reader.lib.core.ad.model.AdItem;
import lib.book.app.common.helper.StatsReporter;
import sdk.platform.mediation.ad.NetworkUtil;

import java.util.List;

import org.json.JSONObject;

public class ForegroundAdController {
    /*退到前台*/
    public List<AdItem> adItems;
    /**
     * Rotation index: with 2 items, values 0, 1, 2 pick items 0, 1, 0.
     */
    public int itemIndex;
    /**
     * Set by the caller; while 0, checkAndShowAd shows nothing.
     */
    public long lastShowTime;
    /**
     * Interval from config, passed on to ToforegroundActivity.
     */
    public long configTime;
    /**
     * From "fshowtimer" in seconds times 1000; checkAndShowAd may raise it to the item's delay,
     * and while 0 nothing is shown.
     */
    public int showDelayMs;

    public boolean interstitialReady;
    public boolean rewardReady;
    public VideoAd interstitialAd;
    public RewardVideoAdLoader rewardAd;
    /**
     * The pending item; while it is non-null, onToForeground starts no new load.
     */
    public AdItem currentItem;

    public void onToForeground(Activity activity) {
        // Config is read only while adItems is null, so once a list is held later calls keep it; a
        // null parse result makes the next call try again.
        if (AdConfig.getInstance().isForegroundAdEnabled() && adItems == null) {
            JSONObject adConfigJSON = AdConfig.getInstance().getForegroundAdConfig();
            if (null != adConfigJSON) {
                configTime = AdConfig.parseInterval(adConfigJSON);
                adItems = AdConfig.parseAdItems(adConfigJSON);
                String showTimer = adConfigJSON.optString("fshowtimer");
                if (!TextUtils.isEmpty(showTimer))
                    showDelayMs = Integer.parseInt(showTimer) * 1000;
            }
        }
        if (adItems == null || adItems.size() == 0) return;
        if (currentItem != null) return;

        // Preload the next ad in turn
        currentItem = adItems.get(itemIndex % adItems.size());
        String adChannel = currentItem.getChannel();
        String adCodeId = currentItem.getCodeId();
        // A channel in neither list starts no load, but currentItem is still set, and showAd then
        // opens ToforegroundActivity for it.
        if ("csjsp".equals(adChannel) ||
                "csjnewcp".equals(adChannel) ||
                "csjnewsp".equals(adChannel) ||
                "gdtsp".equals(adChannel) ||
                "gdtjlsp2.0".equals(adChannel) ||
                "sspsp".equals(adChannel)
        ) {
            loadInterstitial(activity, adChannel, adCodeId, currentItem.getDelay(), currentItem.getCount());
        } else if ("csjjlsp".equals(adChannel) ||
                "gdtjlsp".equals(adChannel) ||
                "gdt2.0f".equals(adChannel) ||
                "sspjlsp".equals(adChannel)
        ) {
            loadRewardVideo(activity, adChannel, adCodeId, currentItem.getDelay(), currentItem.getCount());
        }
        // The index advances even when no loader was started.
        itemIndex++;
    }

    /**
     * Replaces interstitialAd with a new load; on cache it only sets interstitialReady, leaving
     * the show to showAd.
     */
    public final void loadInterstitial(final Activity activity, String adChannel, String adId, final int delay, final int count) {
        interstitialReady = false;
        interstitialAd = new VideoAd(activity, new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFill() {
                StatsReporter.recordFill("toforeground", count);
            }

            @Override
            public void onAdRequest() {
                StatsReporter.recordRequest("toforeground", delay);
            }

            @Override
            public void onAdClose() {
                if (interstitialAd != null) {
                    interstitialAd.release();
                    interstitialAd = null;
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onError(int code, String message) {
                if (interstitialAd != null) {
                    interstitialAd.release();
                    interstitialAd = null;
                }
            }

            @Override
            public void onVideoCached() {
                interstitialReady = true;
            }
        }, "toforeground");
        interstitialAd.loadVideo(adChannel, adId, delay, count);
    }

    /**
     * Same as loadInterstitial for reward videos; on cache it only sets rewardReady.
     */
    public final void loadRewardVideo(final Activity activity, String adChannel, String adId, final int delay, final int count) {
        rewardReady = false;
        rewardAd = new RewardVideoAdLoader(activity, new RewardAdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFill() {
                StatsReporter.recordFill("toforeground", count);
            }

            @Override
            public void onAdRequest() {
                StatsReporter.recordRequest("toforeground", delay);
            }

            @Override
            public void onAdClose() {
                if (rewardAd != null) {
                    rewardAd.destroy();
                    rewardAd = null;
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onVideoCached() {
                rewardReady = true;
            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdError(int code, String message) {
                if (rewardAd != null) {
                    rewardAd.destroy();
                    rewardAd = null;
                }
            }
        }, "toforeground");
        rewardAd.loadAd(adChannel, adId, delay, count);
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    /**
     * Routes by the same channel lists as onToForeground, so the loader type matches the one
     * started there. If that ad is not ready, nothing is shown. Any exception, such as currentItem
     * being null, is printed and not rethrown.
     */
    public final void showAd(final Activity context) {
        try {
            String adChannel = currentItem.getChannel();
            if ("csjsp".equals(adChannel) ||
                    "csjnewcp".equals(adChannel) ||
                    "csjnewsp".equals(adChannel) ||
                    "gdtsp".equals(adChannel) ||
                    "gdtjlsp2.0".equals(adChannel) ||
                    "sspsp".equals(adChannel)
            ) {
                if (null != interstitialAd && interstitialReady) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.show(context);
                    }
                }
            } else if ("csjjlsp".equals(adChannel) ||
                    "gdtjlsp".equals(adChannel) ||
                    "gdt2.0f".equals(adChannel) ||
                    "sspjlsp".equals(adChannel)
            ) {
                if (null != rewardAd && rewardReady) {
                    if (rewardAd.isReady()) {
                        rewardAd.show(context);
                    }
                }
            } else {
                // Other channels are shown in their own screen
                if (NetworkUtil.isNetworkAvailable()) {
                    ToforegroundActivity.start(context, currentItem, configTime);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void checkAndShowAd(Activity context) {
        try {
            if (!AdConfig.getInstance().isForegroundAdEnabled()) return;
            if (adItems == null || adItems.size() == 0) return;
            if (0 == lastShowTime || 0 == showDelayMs
                    || null == currentItem
            ) return;
            // The item's own delay acts as a lower bound on the wait between showings.
            int onceDelay = currentItem.getDelay();
            // Values below 1000 are taken as seconds
            if (onceDelay < 1000) {
                onceDelay *= 1000;
            }
            // With showDelayMs 5000 and an item delay of 8, onceDelay becomes 8000 and showDelayMs
            // stays at 8000 for later calls.
            if (showDelayMs < onceDelay) {
                showDelayMs = onceDelay;
            }
            // Math.abs keeps the test working if the clock has moved back since lastShowTime.
            if (Math.abs(System.currentTimeMillis() - lastShowTime) >= showDelayMs) {
                showAd(context);
                // Cleared even when the ad was not ready, so the next onToForeground preloads the
                // following item.
                currentItem = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
