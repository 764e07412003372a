package jizhang.good.yz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.reader.lib.core.util.SpStore;
import appserver.AppServer;

/**
 * Runs each test with the server replacement up and its config URL stored, as the README's start
 * command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static AppServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new AppServer(0);
        }
        SpStore.putString("SP_CONFHOST_URLS_KEY_V9", "[\"" + server.base + "/api/config\"]");
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
