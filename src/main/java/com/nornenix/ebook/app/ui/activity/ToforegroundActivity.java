/*
 * Hosts one foreground splash ad in a bare FrameLayout. start copies an AdItem's fields and the
 * config time into extras, and onCreate hands them to SplashAdLoader. The callbacks onAdDismiss,
 * onAdError, onMaxDay and onPerReq each finish the screen. Show, click, complete and zoom-out
 * events leave it open.
 */
package com.nornenix.ebook.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import ad.loader.SplashAdLoader;
import app.reader.lib.core.ad.model.AdItem;
import sdk.platform.mediation.ad.callback.SplashAdCallback;

/**
 * Shows one foreground ad (extras channel, codeid, delay, count) full screen through
 * SplashAdLoader and closes when the ad ends or fails, at the latest after the config's time
 * (extra time, ms; 0 for none).
 */
public class ToforegroundActivity extends Activity implements SplashAdCallback {

    public SplashAdLoader loader;

    public static void start(Context context, AdItem item, long configTime) {
        context.startActivity(new Intent(context, ToforegroundActivity.class).putExtra("channel", item.getChannel())
                .putExtra("codeid", item.getCodeId()).putExtra("delay", item.getDelay()).putExtra("count", item.getCount())
                .putExtra("time", configTime));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        Intent in = getIntent();
        loader = new SplashAdLoader(this, container, null, this, "toforeground");
        // Missing delay or count extras reach the loader as 0.
        loader.loadAd(in.getStringExtra("channel"), in.getStringExtra("codeid"), in.getIntExtra("delay", 0), in.getIntExtra("count", 0));
        long time = in.getLongExtra("time", 0);
        // A positive time adds a fallback close, e.g. 5000 finishes after five seconds even if no
        // callback arrives; 0 or less leaves closing to the callbacks.
        if (time > 0) container.postDelayed(this::finish, time);
    }

    @Override
    protected void onDestroy() {
        // Releases the loader that onCreate created before the activity itself is torn down.
        loader.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdDismiss() {
        finish();
    }

    @Override
    public void onAdError(int code, String msg) {
        finish();
    }

    @Override
    public void onMaxDay() {
        finish();
    }

    @Override
    public void onPerReq() {
        finish();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onZoomOut() {
    }
}
