package jizhang.good.yz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalor.ui.activity.ComicDetailActivity;
import com.nornenix.ebook.app.ui.activity.MainActivity;

import app.host.config.HostConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests): with the server replacement up and its
 * config URL stored, opens the launcher, or (after the launcher's config fetch) the activity named
 * by -Dactivity with the string extras in -Dextras (key=value;key=value), waits for the start;
 * with -Dbackground=<s> sends the app to the background for s seconds and brings it back; prints
 * the texts on the screen and saves it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", MainActivity.class.getName());
        if (!name.equals(MainActivity.class.getName())) {
            MainActivity.loadAppConfig();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        if (name.equals(ComicDetailActivity.class.getName())) {
            // The detail screen takes a comic: it opens through its launch helper, with extras id and name.
            ComicDetailActivity.startDetailWithId(RuntimeEnvironment.getApplication(), intent.getStringExtra("id"), intent.getStringExtra("name"));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup();
        Activity activity = screen.get();
        System.out.println("server: " + server.base);
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            waitFor(() -> main.started);
            System.out.println("hosts: " + HostConfig.getListHost() + " " + HostConfig.getComicDirHost() + " " + HostConfig.getSearchHost());
        }
        settle(Long.getLong("wait", 3000));
        long away = Long.getLong("background", 0);
        if (away > 0) {
            // Sends the app to the background for that many seconds and brings it back.
            screen.pause().stop();
            settle(away * 1000);
            screen.restart().resume();
            settle(1000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                settle(1000);
            }
            System.out.println("after " + away + " s in the background: " + activity.getClass().getSimpleName());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
