package app.chapter.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.nornenix.ebook.app.ReaderApp;
import com.nornenix.ebook.app.ui.activity.MainActivity;
import com.nornenix.ebook.app.ui.activity.ToforegroundActivity;

import jizhang.good.yz.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The served foreground config: fshowtimer 5 s; items gdt (its own screen), csjsp (interstitial),
 * gdtjlsp (reward video, delay 10 s). Driven by the app's own lifecycle callbacks.
 */
public class ForegroundAdControllerTest extends AppTestBase {

    ActivityController<MainActivity> main;
    ForegroundAdController ads;
    View root;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> main.get().started);
        ads = ((ReaderApp) RuntimeEnvironment.getApplication()).foregroundAds;
        root = main.get().findViewById(android.R.id.content);
    }

    /**
     * Sends the app to the background and brings it back, its stop time moved s seconds back (the
     * app stamps the wall clock, which Robolectric does not move); true when an ad then shows.
     */
    boolean away(int s) {
        main.pause().stop();
        ads.setLastShowTime(ads.lastShowTime - s * 1000L);
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return root.findViewWithTag("ad") != null;
    }

    @Test
    public void returningAfterTheBackgroundShowsTheForegroundAd() {
        away(6); // the start preloaded the first item
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ToforegroundActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ToforegroundActivity> screen = Robolectric.buildActivity(ToforegroundActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().findViewById(android.R.id.content).findViewWithTag("close").performClick();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void itemsRotateAndEachShowsOnlyAfterItsDelay() {
        assertTrue(!away(6)); // gdt, preloaded at the start, opens in its own screen
        assertNotNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(!away(4) && away(6)); // too soon, then the interstitial
        root.findViewWithTag("close").performClick();
        assertTrue(!away(6) && away(11)); // the reward video waits for its own 10 s
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void foregroundScreenClosesAtTheConfigTimeEvenIfTheAdGoesOn() {
        ToforegroundActivity.start(main.get(), AdConfig.parseAdItems(AdConfig.getInstance().getForegroundAdConfig()).get(0), 3000);
        ActivityController<ToforegroundActivity> screen = Robolectric.buildActivity(ToforegroundActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(!screen.get().isFinishing() && screen.get().loader.splashAd.shown != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(screen.get().isFinishing());
    }
}
