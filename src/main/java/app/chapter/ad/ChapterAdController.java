/*
 * Decides when chapter-end, chapter-image and chapter-video ads are due from remote config and how
 * many chapters have been read, and loads and shows full-screen video ads. shouldShowChapterAd
 * refreshes the interval, chapter step and image count from config, then tests readCount against
 * that step. showChapterAd reads the video config, applies a daily cap stored in SpStore, picks ad
 * items in rotation and passes each to showAdByType. showAdByType shows an ad cached earlier or
 * starts a load chosen by channel. A loaded ad is shown at once unless paused, and closing one
 * adds to the daily count on a background thread.
 */
package app.chapter.ad;

import android.app.Activity;

import ad.platform.sdk.core.listener.InterstitialAdListener;
import sdk.platform.mediation.ad.callback.RewardAdCallback;
import ad.loader.RewardVideoAdLoader;
import ad.loader.VideoAd;

import app.reader.lib.core.ad.model.AdItem;
import common.ExecutorHelper;
import lib.book.app.common.helper.StatsReporter;
import sdk.platform.mediation.ad.NetworkUtil;
import app.reader.lib.core.util.SpStore;
import util.date.DateFormatUtil;

import java.util.List;

import org.json.JSONObject;

public class ChapterAdController {
    public long intervalMs;
    /**
     * Chapter step for end and image ads, rewritten on each config read, 1 when the "chapters" key
     * is missing.
     */
    public int chapters;

    /**
     * Raised by onChapterRead and cleared by resetReadCount and release; an end or image ad is due
     * when it is a nonzero multiple of chapters.
     */
    public int readCount;
    /**
     * Counts showChapterAd calls that got past config and cap checks; at 0 no ad is shown, so the
     * first such call never shows one.
     */
    public int callCount = 0;
    public int chapterInterval = 1;

    public VideoAd interstitialAd;
    public RewardVideoAdLoader rewardAd;

    public boolean interstitialReady;
    public boolean rewardReady;
    /**
     * Picks items in rotation: with 3 items, values 0, 1, 2, 3 choose items 0, 1, 2, 0. release
     * does not reset it.
     */
    public int exposeCount;

    /**
     * Daily cap from "showcounts"; 0 means no cap.
     */
    public int showLimit;
    public int todayVideoCount;

    public boolean blocked;
    public int imageCount;
    /**
     * While true, a cached ad is kept with its ready flag set rather than shown.
     */
    public boolean paused;

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void onVisibleChanged(boolean visible) {

    }

    public void onChapterRead() {
        readCount++;
    }

    /** Counts a watched video for today, starting again at 1 on a new day. */
    public final void updateDailyCount() {
        // The read, increment and write run off the caller's thread; locking this controller keeps
        // them from interleaving with loadDailyCount, which locks the same monitor.
        ExecutorHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ChapterAdController.this) {
                    String saveDate = SpStore.getString("SP_READ_VIDEO_AD_DATE_TODAY_KEY", "");
                    String nowTime = DateFormatUtil.getToday();
                    // On a new day the count is 1, not 0, because this call itself counts the
                    // video that just closed.
                    if (!saveDate.equals(nowTime)) {
                        todayVideoCount = 1;
                        SpStore.putInt("SP_READ_VIDEO_AD_COUNT_TODAY_KEY", todayVideoCount);
                        SpStore.putString("SP_READ_VIDEO_AD_DATE_TODAY_KEY", nowTime);
                    } else {
                        todayVideoCount = SpStore.getInt("SP_READ_VIDEO_AD_COUNT_TODAY_KEY", 0);
                        todayVideoCount++;
                        SpStore.putInt("SP_READ_VIDEO_AD_COUNT_TODAY_KEY", todayVideoCount);
                    }
                }
            }
        });
    }

    public final synchronized void loadDailyCount() {
        // A limit of 0 means no daily cap, so the stored count is not read. A count stored on
        // another day is none today.
        if (0 == showLimit) return;
        String saveDate = SpStore.getString("SP_READ_VIDEO_AD_DATE_TODAY_KEY", "");
        String nowTime = DateFormatUtil.getToday();
        if (saveDate.equals(nowTime)) {
            todayVideoCount = SpStore.getInt("SP_READ_VIDEO_AD_COUNT_TODAY_KEY", 0);
        } else {
            todayVideoCount = 0;
        }
    }

    public void resetReadCount() {
        readCount = 0;
    }

    public int getImageCount() {
        return imageCount;
    }

    public long getInterval() {
        return intervalMs;
    }

    public final boolean isDailyLimitReached() {
        // With a limit of 3, a count of 3 gives false and 4 gives true; a limit of 0 always gives
        // false.
        return showLimit != 0 && todayVideoCount > showLimit;
    }

    public boolean isImageAdAvailable() {
        // imageCount comes from "imgcounts" in the image-ad config and stays 0 until that config
        // has been read.
        return imageCount > 0 && !UserState.getInstance().isAdFree() && NetworkUtil.isNetworkAvailable();
    }

    /**
     * True selects the chapter-end ad and false the chapter-image ad; either branch refreshes
     * fields from config as a side effect. The result is false when the feature is off, config or
     * items are missing, readCount or chapters is 0, or the user is ad-free; blocked is checked
     * only for end ads.
     */
    public boolean shouldShowChapterAd(boolean shouldLoadNext) {
        JSONObject adConfigJSON;
        List<AdItem> adItems = null;
        if (shouldLoadNext) {
            if (blocked) {
                return false;
            }
            if (AdConfig.getInstance().isChapterEndAdEnabled()) {
                adConfigJSON = AdConfig.getInstance().getChapterEndAdConfig();
                if (adConfigJSON != null) {
                    adItems = AdConfig.parseAdItems(adConfigJSON);
                    // Fields change only when config has items, but with no items the result is
                    // false anyway.
                    if (adItems != null && adItems.size() > 0) {
                        intervalMs = AdConfig.parseInterval(adConfigJSON);
                        chapters = adConfigJSON.optInt("chapters", 1);
                    }
                }

                // The chapters check keeps the modulo from dividing by zero. With chapters 3,
                // readCount 3 or 6 gives true, 4 gives false, and 0 gives false.
                return readCount != 0 && chapters != 0 && readCount % chapters == 0 && !UserState.getInstance().isAdFree() && adItems != null && adItems.size() > 0;

            }
        } else {
            if (AdConfig.getInstance().isChapterImageAdEnabled()) {
                adConfigJSON = AdConfig.getInstance().getChapterImageAdConfig();
                if (adConfigJSON != null) {
                    adItems = AdConfig.parseAdItems(adConfigJSON);
                    if (adItems != null && adItems.size() > 0) {
                        intervalMs = AdConfig.parseInterval(adConfigJSON);
                        chapters = adConfigJSON.optInt("chapters", 1);
                        imageCount = adConfigJSON.optInt("imgcounts", 0);
                    }
                }

                return readCount != 0 && chapters != 0 && readCount % chapters == 0 && !UserState.getInstance().isAdFree() && adItems != null && adItems.size() > 0;
            }
        }
        return false;
    }


    /**
     * Drops any earlier interstitial and starts a new load; delay and count go to the loader and
     * to StatsReporter.
     */
    public final void loadInterstitialAd(final Activity activity, final String adChannel, String adId, final int delay, final int count) {
        // Cleared before the new load so a cached flag from an earlier ad is not reused. An earlier
        // ad is released, so its timeout or callbacks cannot act on the new one.
        interstitialReady = false;
        if (interstitialAd != null) {
            interstitialAd.release();
        }
        interstitialAd = new VideoAd(activity, new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFill() {
                StatsReporter.recordFill("chaptersVideos", count);
            }

            @Override
            public void onAdRequest() {
                StatsReporter.recordRequest("chaptersVideos", delay);
            }

            @Override
            public void onAdClose() {
                // A closed ad counts toward the daily cap, and the field is cleared so the next
                // showAdByType call starts a new load.
                updateDailyCount();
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
                // On failure the ad is freed and interstitialReady stays false.
                if (interstitialAd != null) {
                    interstitialAd.release();
                    interstitialAd = null;
                }
            }

            @Override
            public void onVideoCached() {
                // Show at once while reading; otherwise keep it for later.
                if (!paused && null != activity && !activity.isFinishing() && interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    interstitialReady = true;
                }
            }
        }, "chaptersVideos");
        interstitialAd.loadVideo(adChannel, adId, delay, count);
    }

    public final void loadRewardVideoAd(final Activity activity, final String adChannel, String adId, final int delay, final int count) {
        // Follows the same steps as loadInterstitialAd: clear the flag, drop the old loader, then
        // load.
        rewardReady = false;
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new RewardVideoAdLoader(activity, new RewardAdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFill() {
                StatsReporter.recordFill("chaptersVideos", count);
            }

            @Override
            public void onAdRequest() {
                StatsReporter.recordRequest("chaptersVideos", delay);
            }

            @Override
            public void onAdClose() {
                updateDailyCount();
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
                // Show at once while reading; otherwise keep it for later.
                if (!paused && null != activity && !activity.isFinishing() && rewardAd != null) {
                    rewardAd.show(activity);
                } else {
                    rewardReady = true;
                }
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
        }, "chaptersVideos");
        rewardAd.loadAd(adChannel, adId, delay, count);
    }

    /**
     * Tries a cached interstitial, then a cached reward video, and only then loads by the item's
     * channel. A cached ad is shown whatever the channel of adItem, and a channel in neither list
     * does nothing.
     */
    public final void showAdByType(Activity activity, AdItem adItem) {
        String adChannel = adItem.getChannel();
        String adCodeId = adItem.getCodeId();
        // Both the local flag and the loader's own isReady must hold.
        if (interstitialAd != null && interstitialReady && interstitialAd.isReady()) {
            interstitialAd.show(activity);
        } else if (rewardAd != null && rewardReady && rewardAd.isReady()) {
            rewardAd.show(activity);
        } else if ("csjsp".equals(adChannel) ||
                "csjnewcp".equals(adChannel)
                || "csjnewsp".equals(adChannel)
                || "gdtsp".equals(adChannel)
                || "gdtfull".equals(adChannel)
                || "gdt2.0f".equals(adChannel)
                || "sspsp".equals(adChannel)
        ) {
            loadInterstitialAd(activity, adChannel, adCodeId, adItem.getDelay(), adItem.getCount());
        } else if ("csjjlsp".equals(adChannel) ||
                "gdtjlsp".equals(adChannel) ||
                "gdtjlsp2.0".equals(adChannel) ||
                "sspjlsp".equals(adChannel)
        ) {
            loadRewardVideoAd(activity, adChannel, adCodeId, adItem.getDelay(), adItem.getCount());
        }
    }

    /**
     * Clears both counters and frees both ads; the ready flags keep their values, but the null
     * checks in showAdByType stop a freed ad from being shown.
     */
    public void release() {
        readCount = 0;
        callCount = 0;
        if (interstitialAd != null) {
            interstitialAd.release();
            interstitialAd = null;
        }
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Does nothing while blocked or when the video feature is off. On each call it reads the
     * config, loads today's count and returns early once the cap is passed.
     */
    public void showChapterAd(Activity context) {
        if (blocked) return;
        if (AdConfig.getInstance().isChapterVideoAdEnabled()) {
            List<AdItem> adItems = null;
            JSONObject adConfigJSON = AdConfig.getInstance().getChapterVideoAdConfig();
            if (null != adConfigJSON) {
                chapterInterval = adConfigJSON.optInt("chapters", 1);
                // optInt with no default gives 0 when "showcounts" is missing, which means no cap.
                showLimit = adConfigJSON.optInt("showcounts");
                // showLimit must be set first, because loadDailyCount returns early when it is 0.
                loadDailyCount();
                if (isDailyLimitReached()) return;
                adItems = AdConfig.parseAdItems(adConfigJSON);
            }
            if (adItems == null || adItems.size() == 0) {
                return;
            }
            // With chapterInterval 2, callCount 0, 1, 2, 3, 4 gives show on 2 and 4 only;
            // callCount rises whether or not an ad is shown.
            if (0 != callCount && 0 != chapterInterval && 0 == callCount % chapterInterval) {
                AdItem adItem = adItems.get(exposeCount % adItems.size());
                exposeCount += 1;
                showAdByType(context, adItem);
            }
            ++callCount;
        }
    }

}
