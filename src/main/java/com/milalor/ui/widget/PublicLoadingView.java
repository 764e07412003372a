package com.milalor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import jizhang.good.yz.R;

/**
 * Covers a page while it loads: it says so, goes away with the content, or tells of a failure that
 * a tap reloads (through the reload listener).
 */
public class PublicLoadingView extends TextView {

    private OnClickListener reloadListener;

    public PublicLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.loading);
        setClickable(true);
    }

    public void setReloadListener(OnClickListener listener) {
        reloadListener = listener;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        setText(R.string.detail_load_failed);
        setOnClickListener(v -> {
            setOnClickListener(null);
            setText(R.string.loading);
            reloadListener.onClick(v);
        });
    }
}
