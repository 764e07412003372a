// Stand-in for the mediation SDK's reward video (an ad network): loaded and cached as its
// interstitial; shown only when cached, and closing it ends the video and earns the reward.
package sdk.platform.mediation.ad;

import android.app.Activity;

import sdk.platform.mediation.ad.loader.adapter.listener.RewardVideoAdListener;

public class RewardVideoAd extends InterstitialAd {

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, RewardVideoAdListener listener) {
        super(activity, listener);
        this.listener = listener;
    }

    @Override
    public void show() {
        show(activity);
    }

    /** Shows the cached video over the given activity; nothing when none is cached. */
    public void show(Activity a) {
        if (!ready) return;
        showOver(a, view(a, listener::onAdClick), () -> {
            listener.onAdReward();
            listener.onAdComplete();
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
