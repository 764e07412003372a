/*
 * Splits fragment start-up over two callbacks. onCreateView inflates the layout into rootView
 * without attaching it and binds ButterKnife to it. onViewCreated then runs initView and initData
 * once the view exists.
 */
package com.nornenix.ebook.app.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * Base part of a screen: inflates its layout, binds its views and clicks, then runs initView and
 * initData.
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Casts the host, so the fragment must be attached to a BaseActivity or this throws
     * ClassCastException.
     */
    public BaseActivity getSupportActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Searches only rootView, so it must not be called before onCreateView has set it.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Registers only when not yet registered, so repeated calls register the subscriber once.
     */
    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unRegisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
