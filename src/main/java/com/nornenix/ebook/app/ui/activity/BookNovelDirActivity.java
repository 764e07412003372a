/*
 * Opens the contents screen with the book under extra "book"; the cast in open needs Book to be
 * Serializable.
 */
package com.nornenix.ebook.app.ui.activity;

import android.app.Activity;

import com.nornenix.ebook.app.bean.Book;

/**
 * A shelf book's contents.
 */
public class BookNovelDirActivity extends ExtrasActivity {

    public static void start(Activity activity, Book book) {
        open(activity, BookNovelDirActivity.class, "book", book);
    }
}
