/*
 * Drives each ad loader under Robolectric and checks the events it relays through recording
 * listeners. A shown ad's view carries the tag "ad" and its close control the tag "close". The
 * main looper only runs when a test calls idle or idleFor, so network answers and the loaders'
 * timeouts fire at those points. The tests cover each format and type, the error codes, the
 * daily-count and interval strategy, timeouts and the log switch.
 */
package ad.loader;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrelia.gg.sdk.TrAdSdk;

import ad.platform.sdk.core.listener.InterstitialAdListener;
import ad.platform.sdk.core.listener.InterstitialAdListener2;
import adnetwork.StandInAd;
import jizhang.good.yz.AppTestBase;
import sdk.platform.mediation.ad.AdLog;
import sdk.platform.mediation.ad.callback.NativeAdCallback;
import sdk.platform.mediation.ad.callback.RewardAdCallback;
import sdk.platform.mediation.ad.callback.SplashAdCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

public class AdLoadersTest extends AppTestBase {

    /**
     * One recorder shared by every listener in a test, so calls from several loaders land in one
     * list in the order they were made.
     */
    Activity activity;
    View root;
    final Events events = new Events();

    @Before
    public void open() {
        // A fresh activity per test; root is its content frame, where shown ads are looked up.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    /**
     * Runs the tasks due now without moving the clock; idleFor also advances fake time, which is
     * what lets postDelayed timeouts fire.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void interstitialShowsEachNetworksAdAndRelaysItsEvents() {
        for (String type : new String[]{"gdt", "csj", "gdt2.0", "ks"}) {
            new InterstitialAd(activity, events.of(InterstitialAdListener2.class), "chapter").loadAd(type, "945001", 0, 0);
            idle();
            // The ks round ends in an error with nothing on screen, so there is no ad to click or
            // close.
            if (!type.equals("ks")) Events.clickAdThenClose(root);
        }
        // Nine entries, not twelve: the csj round records no onAdClosed after its close, and ks
        // fails with 3001 instead of showing.
        assertEquals(asList("onAdExposure", "onAdClick", "onAdClosed", "onAdExposure", "onAdClick",
                "onAdExposure", "onAdClick", "onAdClosed", "onError:3001"), events.calls);
        InterstitialAd halfScreen = new InterstitialAd(activity, events.of(InterstitialAdListener2.class), "chapter");
        halfScreen.loadAd("gdt2.0", "945001", 0, 0);
        idle();
        // Releasing a shown gdt2.0 ad must remove its view from the screen.
        halfScreen.release();
        assertEquals(null, root.findViewWithTag("ad"));
    }

    @Test
    public void nativeLoaderHandsOverTheAdsView() {
        new NativeAdLoader(activity, events.of(NativeAdCallback.class), "detail").loadAd("csj", "945008", 0, 0);
        idle();
        ((ViewGroup) root).addView((View) events.args.get("onAdLoaded")[0]);
        root.findViewWithTag("ad").performClick();
        assertEquals(asList("onAdLoaded", "onAdClick"), events.calls);
    }

    @Test
    public void rewardVideoCachesThenShowsAndRewards() {
        RewardVideoAdLoader loader = new RewardVideoAdLoader(activity, events.of(RewardAdCallback.class), "reward");
        loader.loadAd("gdtjlsp", "845004", 0, 0);
        // The load answers asynchronously, so the loader is not ready until the looper has run.
        assertFalse(loader.isReady());
        idle();
        assertTrue(loader.isReady());
        loader.show(activity);
        Events.clickAdThenClose(root);
        assertEquals(asList("onAdLoaded", "onVideoCached", "onAdShow", "onAdClick", "onAdReward", "onAdComplete", "onAdClose"), events.calls);
    }

    @Test
    public void videoAdCachesThenShows() {
        VideoAd ad = new VideoAd(activity, events.of(InterstitialAdListener.class), "video");
        ad.loadVideo("csjsp", "945003", 0, 0);
        idle();
        assertTrue(ad.isReady());
        ad.show(activity);
        Events.clickAdThenClose(root);
        // Unlike the reward loader, VideoAd relays both onAdShow and onAdExposure.
        assertEquals(asList("onAdLoaded", "onVideoCached", "onAdShow", "onAdExposure", "onAdClick", "onAdClose"), events.calls);
    }

    /** Splash types show in the slot, interstitial and reward types over it; each ends the slot when closed. */
    @Test
    public void splashLoaderFillsTheSlotWithEachFormat() {
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        for (String type : new String[]{"gdt", "csj", "gdt_v", "gdtsp", "csjsp", "csjnewcp", "csjnewsp", "gdtjlsp", "csjjlsp"}) {
            new SplashAdLoader(activity, slot, null, events.of(SplashAdCallback.class), "splash").loadAd(type, "845005", 0, 0);
            idle();
            // Only gdt, csj and gdt_v put their view into the slot; the other types show over it,
            // which is why the click below searches the whole decor view.
            assertEquals(type, asList("gdt", "csj", "gdt_v").contains(type), slot.getChildCount() == 1);
            Events.clickAdThenClose(activity.getWindow().getDecorView());
            assertEquals(type, "onAdDismiss", events.calls.get(events.calls.size() - 1));
            // take also clears the list, so each round is checked on its own events.
            assertEquals(type, "onAdShow", events.take().get(0));
        }
        new SplashAdLoader(activity, slot, null, events.of(SplashAdCallback.class), "splash").loadAd("gdt", "845005", 0, 0);
        idle();
        // Left unclosed, the gdt splash completes and ends the slot by itself within 5000 ms.
        idleFor(5000);
        // No idle follows, so the 3001 for ks is reported during loadAd itself.
        new SplashAdLoader(activity, slot, null, events.of(SplashAdCallback.class), "splash").loadAd("ks", "845005", 0, 0);
        // The events of the unclosed gdt splash come first, followed by the ks error.
        assertEquals(asList("onAdShow", "onAdComplete", "onAdDismiss", "onAdError:3001"), events.calls);
    }

    /** Loads one ad with every loader, each under its own code id (code + index; "" stays empty). */
    List<String> loadAll(Activity a, String code, int maxDay, int perReq) {
        events.calls.clear();
        String[] ids = new String[5];
        // Each loader gets its own id because the request strategy counts per ad id; with one
        // shared id the loaders would use up each other's daily count and interval.
        for (int i = 0; i < 5; i++) ids[i] = code.isEmpty() ? "" : code + i;
        new InterstitialAd(a, events.of(InterstitialAdListener2.class), "t").loadAd("gdt2.0", ids[0], maxDay, perReq);
        new NativeAdLoader(a, events.of(NativeAdCallback.class), "t").loadAd("csj", ids[1], maxDay, perReq);
        new RewardVideoAdLoader(a, events.of(RewardAdCallback.class), "t").loadAd("gdtjlsp", ids[2], maxDay, perReq);
        // With a null activity the slot is null as well, so the splash loader meets the same
        // missing-activity case as the others.
        new SplashAdLoader(a, a == null ? null : new FrameLayout(a), null, events.of(SplashAdCallback.class), "t").loadAd("gdtsp", ids[3], maxDay, perReq);
        new VideoAd(a, events.of(InterstitialAdListener.class), "t").loadVideo("csjsp", ids[4], maxDay, perReq);
        idle();
        return events.take();
    }

    @Test
    public void loadersReportMissingActivityNoNetworkAndEmptyCodeId() {
        // InterstitialAd and VideoAd report through onError, the callback-based loaders through
        // onAdError; 3002 is reported for a null activity and also for a null splash slot.
        assertEquals(asList("onError:3002", "onAdError:3002", "onAdError:3002", "onAdError:3002", "onError:3002"), loadAll(null, "c", 0, 0));
        new SplashAdLoader(activity, null, null, events.of(SplashAdCallback.class), "t").loadAd("gdt", "c", 0, 0);
        assertEquals(asList("onAdError:3002"), events.take());
        // An empty code id gives 40004 from every loader.
        assertEquals(asList("onError:40004", "onAdError:40004", "onAdError:40004", "onAdError:40004", "onError:40004"), loadAll(activity, "", 0, 0));
        // With no active network, NetworkUtil reports offline, and every loader gives 3004.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(asList("onError:3004", "onAdError:3004", "onAdError:3004", "onAdError:3004", "onError:3004"), loadAll(activity, "c", 0, 0));
    }

    @Test
    public void requestStrategyRefusesBeyondDailyCountAndInterval() {
        // The events of five successful loads, used as the baseline for the calls that pass.
        List<String> filled = loadAll(activity, "z", 0, 0);
        assertEquals(filled, loadAll(activity, "z", 0, 0));
        // With a daily limit of 2, the first two loads under "m" pass and are counted; the third
        // finds count 2 >= 2 and is refused.
        assertEquals(filled, loadAll(activity, "m", 2, 0));
        assertEquals(filled, loadAll(activity, "m", 2, 0));
        // The two interstitial-style loaders name the refusals onDailyLimitReached and
        // onRequestLimited, the others onMaxDay and onPerReq.
        assertEquals(asList("onDailyLimitReached", "onMaxDay", "onMaxDay", "onMaxDay", "onDailyLimitReached"), loadAll(activity, "m", 2, 0));
        assertEquals(filled, loadAll(activity, "p", 0, 60));
        // The second load under "p" comes well within 60 seconds of the first, so it is refused by
        // the interval.
        assertEquals(asList("onRequestLimited", "onPerReq", "onPerReq", "onPerReq", "onRequestLimited"), loadAll(activity, "p", 0, 60));
    }

    @Test
    public void loadsTimeOutAndDropLateAnswers() {
        // Every network now answers 9000 ms after a request, later than the loaders' timeout.
        StandInAd.latencyMs = 9000;
        try {
            RewardVideoAdLoader reward = new RewardVideoAdLoader(activity, events.of(RewardAdCallback.class), "t");
            reward.loadAd("gdtjlsp", "c1", 0, 0);
            new VideoAd(activity, events.of(InterstitialAdListener.class), "t").loadVideo("csjsp", "c2", 0, 0);
            new SplashAdLoader(activity, new FrameLayout(activity), null, events.of(SplashAdCallback.class), "t").loadAd("csjsp", "c3", 0, 0);
            idleFor(7999);
            assertEquals(0, events.calls.size());
            idleFor(2000);
            // By 9999 ms each loader has timed out. The splash ends its slot with onAdDismiss
            // instead of an error, and the answers due at 9000 ms are dropped, so only these three
            // events remain.
            assertEquals(asList("onAdError:3003", "onError:3003", "onAdDismiss"), events.take());
            new SplashAdLoader(activity, new FrameLayout(activity), null, events.of(SplashAdCallback.class), "t").loadAd("gdt", "c4", 0, 0);
            // The gdt splash keeps a shorter limit: it is still open at 4999 ms and dismissed at
            // exactly 5000 ms.
            idleFor(4999);
            assertEquals(0, events.calls.size());
            idleFor(1);
            assertEquals(asList("onAdDismiss"), events.calls);
        } finally {
            // The latency is static, so it is reset here; otherwise it would carry over into later
            // tests.
            StandInAd.latencyMs = 0;
        }
    }

    @Test
    public void logSwitchDecidesWhetherLoadsAreLogged() throws Exception {
        // The second argument of init switches the log on or off for the loads that follow.
        TrAdSdk.init(activity, true);
        loadAll(activity, "c", 0, 0);
        String log = new String(Files.readAllBytes(AdLog.file().toPath()), "UTF-8");
        // Splitting on the marker and subtracting one counts its occurrences: one line for each of
        // the five loaders.
        assertEquals(5, log.split("开始加载").length - 1);
        assertTrue(log.contains("t# csj：success"));
        assertTrue(AdLog.file().delete());
        TrAdSdk.init(activity, false);
        loadAll(activity, "d", 0, 0);
        // With the log off, the deleted file must not be created again.
        assertFalse(AdLog.file().exists());
    }
}
