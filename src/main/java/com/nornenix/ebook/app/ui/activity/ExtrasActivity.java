/*
 * Gives placeholder screens one shared launcher and one view. open packs alternating key/value
 * arguments into an Intent and starts it. initView lists the screen title followed by each extra,
 * sorted by key and rendered through describe.
 */
package com.nornenix.ebook.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.milalor.data.bean.ComicBean;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.ui.BaseActivity;

import jizhang.good.yz.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * A screen the shelf opens whose own content is not part of the app's given code: it shows its
 * title and what it was opened with.
 */
public abstract class ExtrasActivity extends BaseActivity {

    @BindView(R.id.shelf_target_text)
    public TextView textView;

    /** Opens screen with the extras given as key, value pairs. */
    public static void open(Context context, Class<?> screen, Object... extras) {
        Intent intent = new Intent(context, screen);
        // Arguments are read two at a time, so keys must be Strings and values Serializable. An
        // odd count makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shelf_target;
    }

    @Override
    public void initView() {
        StringBuilder text = new StringBuilder(getTitle());
        Bundle extras = getIntent().getExtras();
        // The TreeSet gives a stable alphabetical order of keys; with no extras only the title is
        // shown.
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            text.append('\n').append(key).append(": ").append(describe(extras.get(key)));
        }
        textView.setText(text);
    }

    @Override
    public void initData() {
    }

    /**
     * Books and comics show their name, and a group shows its group title.
     */
    private static String describe(Object value) {
        if (value instanceof CollectBook) {
            CollectBook book = (CollectBook) value;
            return book.isGroup() ? book.getGroupTitle() : book.getName();
        }
        if (value instanceof Book) {
            return ((Book) value).getName();
        }
        if (value instanceof ComicBean) {
            return ((ComicBean) value).getName();
        }
        // Collections are described item by item and joined with commas, e.g. books named A and B
        // give "A, B". Other values, null included, fall back to String.valueOf.
        if (value instanceof Collection) {
            List<String> names = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                names.add(describe(item));
            }
            return String.join(", ", names);
        }
        return String.valueOf(value);
    }
}
