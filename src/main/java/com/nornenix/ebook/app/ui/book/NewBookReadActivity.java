package com.nornenix.ebook.app.ui.book;

import android.app.Activity;

import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.ui.activity.ExtrasActivity;

/**
 * The reader for a shelf book, at the given chapter (null: where reading left off).
 */
public class NewBookReadActivity extends ExtrasActivity {

    public static void start(Activity activity, CollectBook book, String chapterId) {
        open(activity, NewBookReadActivity.class, "book", book, "chapterId", chapterId);
    }
}
