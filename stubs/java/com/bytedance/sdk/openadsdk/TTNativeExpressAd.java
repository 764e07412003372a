// Stand-in for the CSJ (Pangle) SDK's TTNativeExpressAd (an ad network): renders a plain ad view
// and shows it over the activity until closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import adnetwork.StandInAd;

public class TTNativeExpressAd extends StandInAd {

    private ExpressAdInteractionListener listener;
    private View express;

    public TTNativeExpressAd(Activity activity) {
        super(activity);
        name = "csj";
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        express = view(activity, () -> listener.onAdClicked(express, 0));
        later(() -> listener.onRenderSuccess(express, express.getWidth(), express.getHeight()), 0);
    }

    /** This listener has no close event, so closing reports nothing. */
    public void showInteractionExpressAd(Activity a) {
        showOver(a, express, () -> {
        });
        listener.onAdShow(express, 0);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
