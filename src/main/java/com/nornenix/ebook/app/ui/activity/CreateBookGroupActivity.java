package com.nornenix.ebook.app.ui.activity;

import android.app.Activity;

import com.nornenix.ebook.app.bean.CollectBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a group of the given books, with the given title (empty: the user names it).
 */
public class CreateBookGroupActivity extends ExtrasActivity {

    public static void start(Activity activity, List<CollectBook> books, String title, boolean isList, boolean isCover) {
        open(activity, CreateBookGroupActivity.class, "books", new ArrayList<>(books), "title", title, "isList", isList, "isCover", isCover);
    }
}
