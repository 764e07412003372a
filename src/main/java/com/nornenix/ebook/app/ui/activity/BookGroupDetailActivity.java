package com.nornenix.ebook.app.ui.activity;

import android.app.Activity;

import com.nornenix.ebook.app.bean.CollectBook;

/**
 * A group's books, opened for editing when asked, in the shelf's view mode.
 */
public class BookGroupDetailActivity extends ExtrasActivity {

    public static void start(Activity activity, CollectBook group, boolean editing, boolean isList, boolean isCover) {
        open(activity, BookGroupDetailActivity.class, "group", group, "editing", editing, "isList", isList, "isCover", isCover);
    }
}
