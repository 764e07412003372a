package com.nornenix.ebook.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.ebook.app.adapter.RowAdapter;
import com.nornenix.ebook.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import jizhang.good.yz.R;

/**
 * A screen of one list: a title, a status line (the page and whether another follows, loading, or
 * a failure) and the rows. Its string extras say what it loads.
 */
public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.list_title)
    protected TextView title;
    @BindView(R.id.list_status)
    protected TextView status;
    @BindView(R.id.list)
    protected RecyclerView list;
    protected final RowAdapter adapter = new RowAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    protected String extra(String key, String def) {
        String value = getIntent().getStringExtra(key);
        return value == null ? def : value;
    }

    /** The page the extras ask for, 1 by default. */
    protected int page() {
        return Integer.parseInt(extra("page", "1"));
    }

    protected void showRows(List<?> rows) {
        adapter.setNewData(new ArrayList<Object>(rows));
    }

    protected void showPage(List<?> rows, boolean hasNext) {
        showRows(rows);
        showStatus(getString(hasNext ? R.string.list_has_next : R.string.list_last, page()));
    }

    protected void showFailed() {
        adapter.setNewData(null);
        showStatus(getString(R.string.load_failed));
    }

    /** Shows the status line with text, or hides it for null. */
    protected void showStatus(String text) {
        status.setText(text);
        status.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
