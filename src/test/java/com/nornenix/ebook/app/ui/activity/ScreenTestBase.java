/*
 * Gives screen tests shared helpers. The app config is fetched before every test, screens are
 * built from an intent whose string extras come in name-value pairs, and each list and status line
 * is found by a fixed id.
 */
package com.nornenix.ebook.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jizhang.good.yz.AppTestBase;
import jizhang.good.yz.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens by intent as the host does, after the start's config fetch, and reads their lists. */
public abstract class ScreenTestBase extends AppTestBase {

    @Before
    public void fetchConfig() {
        // Screens read hosts and settings from the config, so it is loaded before each test.
        MainActivity.loadAppConfig();
    }

    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras alternate name and value, each value a string.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a list screen and waits until it shows rows or its status line. */
    public static <T extends Activity> T load(Class<T> type, String... extras) {
        T activity = open(type, extras);
        // A screen counts as loaded once its list has a child or its status line is visible,
        // whichever comes first.
        waitFor(() -> list(activity).getChildCount() > 0 || status(activity).getVisibility() == View.VISIBLE);
        return activity;
    }

    public static ViewGroup list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    public static TextView status(Activity activity) {
        return activity.findViewById(R.id.list_status);
    }

    /** The titles of a list's rows. */
    public static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Titles are found by id at any depth, in tree order; a matching view's own children
            // are not searched.
            if (child.getId() == R.id.row_title) {
                titles.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                titles.addAll(titles((ViewGroup) child));
            }
        }
        return titles;
    }
}
