/*
 * Exercises the chapter ad controller in a started MainActivity, under the served config described
 * in the class comment. Checks cover which calls show a chapter video ad and how interstitial and
 * reward ads alternate, the chapter-end and image checks, blocking and the ad-free flag, an ad
 * cached while paused, replacing a load still in progress, and the daily count kept under COUNT
 * and DATE.
 */
package app.chapter.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.nornenix.ebook.app.ui.activity.MainActivity;

import ad.loader.VideoAd;
import adnetwork.StandInAd;
import app.reader.lib.core.ad.model.AdItem;
import app.reader.lib.core.util.SpStore;
import jizhang.good.yz.AppTestBase;
import util.date.DateFormatUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The served ad config: chapter-end every 3 chapters, chapter-image every 2 with 2 images, chapter-video every 2nd call, 3 a day. */
public class ChapterAdControllerTest extends AppTestBase {

    /**
     * Stored keys of today's video-ad count and the day it belongs to; a count is only taken as
     * today's when DATE matches.
     */
    static final String COUNT = "SP_READ_VIDEO_AD_COUNT_TODAY_KEY", DATE = "SP_READ_VIDEO_AD_DATE_TODAY_KEY";
    MainActivity activity;
    View root;
    final ChapterAdController controller = new ChapterAdController();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.started);
        root = activity.findViewById(android.R.id.content);
    }

    /** Asks for a chapter ad n times; true when an ad is then on screen. */
    boolean read(int n) {
        for (int i = 0; i < n; i++) {
            controller.showChapterAd(activity);
            // Idling after each call lets an ad that loads asynchronously attach before the next
            // call.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return root.findViewWithTag("ad") != null;
    }

    /** Closes the shown ad and waits for today's count to become countAfter. */
    void closeAd(int countAfter) {
        root.findViewWithTag("close").performClick();
        // The count is written some time after the close, so the test polls until both the count
        // and the day match.
        waitFor(() -> SpStore.getInt(COUNT, 0) == countAfter && DateFormatUtil.getToday().equals(SpStore.getString(DATE, "")));
    }

    @Test
    public void chapterVideoAdsShowEverySecondCallInTurnAndCountWhenClosed() {
        // The first ad comes on the third call.
        assertFalse(read(2));
        assertTrue(read(1));
        // The first ad shown is the interstitial, and the field of the other kind stays null.
        assertTrue(controller.interstitialAd != null && controller.rewardAd == null);
        closeAd(1);
        assertFalse(read(1));
        // After a close, the next ad comes two calls later and is the reward ad, so the two kinds
        // take turns.
        assertTrue(read(1));
        assertTrue(controller.rewardAd != null && controller.interstitialAd == null);
        closeAd(2);
    }

    @Test
    public void chapterEndAndImageAdsFollowTheirConfig() {
        assertFalse(controller.shouldShowChapterAd(true));
        // Chapter-end ads are due after 3 chapters read; image ads need a fourth.
        for (int i = 0; i < 3; i++) controller.onChapterRead();
        assertTrue(controller.shouldShowChapterAd(true));
        assertFalse(controller.shouldShowChapterAd(false));
        controller.onChapterRead();
        assertTrue(controller.shouldShowChapterAd(false));
        assertEquals(2, controller.getImageCount());
        assertTrue(controller.isImageAdAvailable());
        controller.setBlocked(true);
        assertFalse(controller.shouldShowChapterAd(true));
        // While blocked, five calls show nothing.
        assertFalse(read(5));
        controller.setBlocked(false);
        // The ad-free flag turns off image ads and their availability even when unblocked.
        SpStore.putBoolean("SP_USER_AD_FREE_KEY", true);
        assertFalse(controller.shouldShowChapterAd(false));
        assertFalse(controller.isImageAdAvailable());
    }

    @Test
    public void adCachedWhilePausedShowsWhenTheNextAdIsDue() {
        controller.pause();
        // While paused, the ad is loaded and kept ready but not shown.
        assertFalse(read(3));
        assertTrue(controller.interstitialReady);
        controller.resume();
        assertFalse(read(1));
        // After resume, the cached interstitial shows when the next ad is due; rewardAd stays
        // null, so the turn went to the cached ad rather than a new reward load.
        assertTrue(read(1));
        assertNull(controller.rewardAd);
    }

    @Test
    public void aNewLoadReleasesTheAdStillLoadingSoItsTimeoutSparesTheNewOne() {
        // The first item of the chapter-video config is the interstitial.
        AdItem interstitial = AdConfig.parseAdItems(AdConfig.getInstance().getChapterVideoAdConfig()).get(0);
        controller.pause();
        StandInAd.latencyMs = 9000;
        try {
            controller.showAdByType(activity, interstitial);
            StandInAd.latencyMs = 0;
            // This second load releases the one still waiting on its slow answer.
            controller.showAdByType(activity, interstitial);
            VideoAd second = controller.interstitialAd;
            // 8500 ms is past the first load's timeout; the field still holds the second ad and it
            // is still ready, so the old timeout did not clear it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8500));
            assertTrue(controller.interstitialAd == second && controller.interstitialReady);
        } finally {
            StandInAd.latencyMs = 0;
        }
        controller.resume();
        controller.showAdByType(activity, interstitial);
        // Once resumed, a ready ad is shown at once.
        assertNotNull(root.findViewWithTag("ad"));
    }

    @Test
    public void dailyCountStartsAtOneOnANewDayAndStopsAdsPastTheLimit() {
        // A count stored for a past day is ignored, so the first close makes today's count 1, not
        // 10.
        SpStore.putString(DATE, "2000-01-01");
        SpStore.putInt(COUNT, 9);
        assertTrue(read(3));
        closeAd(1);
        SpStore.putInt(COUNT, 4);
        // A count of 4 is already past the limit of 3 a day, so four calls show nothing.
        assertFalse(read(4));
        assertEquals(3, controller.callCount);
    }
}
