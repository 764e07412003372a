package com.nornenix.ebook.app.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import lib.book.app.common.config.FeedAdLoader;

/**
 * The detail screen's list ad: a native ad loaded through the ad SDK into this view.
 */
public class AdViewBangDan extends FrameLayout {

    private final FeedAdLoader slot = new FeedAdLoader();

    public AdViewBangDan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, String adId, String adType) {
        slot.load(activity, adId, adType, this);
    }

    public void onPause() {
        slot.onPause();
    }

    public void onResume() {
        slot.onResume();
    }

    public void onDestroy() {
        slot.onDestroy();
    }
}
