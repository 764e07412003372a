package com.nornenix.ebook.app.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import jizhang.good.yz.R;
import lib.book.app.common.listener.AdCloseListener;

/**
 * The detail screen's rectangle ad: a native ad as in the list ad, with a close control that ends
 * the ad, hides the view and tells the listener.
 */
public class AdViewRectangle extends AdViewBangDan {

    public AdViewRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, String adId, final AdCloseListener listener, String adType) {
        TextView close = new TextView(getContext());
        close.setText(R.string.detail_close);
        close.setTag("close");
        close.setPadding(24, 12, 24, 12);
        close.setBackgroundColor(0x99000000);
        close.setTextColor(0xFFFFFFFF);
        close.setOnClickListener(v -> {
            onDestroy();
            setVisibility(GONE);
            listener.onAdClosed();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        load(activity, adId, adType);
    }
}
