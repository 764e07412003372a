package com.milalor.ui.activity;

import android.app.Activity;

import com.milalor.data.bean.ComicBean;
import com.nornenix.ebook.app.ui.activity.ExtrasActivity;

/**
 * The comic reader, for a comic from the given chapter (null: where reading left off).
 */
public class ComicReadActivity extends ExtrasActivity {

    public static void start(Activity activity, ComicBean comic, String chapterId) {
        open(activity, ComicReadActivity.class, "book", comic, "chapterId", chapterId);
    }
}
