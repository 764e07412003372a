/*
 * Fixes the start-up order of every screen in onCreate: layout, ButterKnife binding, initView,
 * then initData. So initView can use bound views, and initData can rely on what initView set up.
 */
package com.nornenix.ebook.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import butterknife.ButterKnife;

/**
 * Base screen: sets the layout, binds its views and clicks, then runs initView and initData.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Bound to the main looper, so post runs work on the UI thread from any thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
