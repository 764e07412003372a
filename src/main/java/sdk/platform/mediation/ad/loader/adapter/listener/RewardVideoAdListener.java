package sdk.platform.mediation.ad.loader.adapter.listener;

/**
 * A network's reward video events, as RewardVideoAd reports them: an interstitial's and the
 * reward.
 */
public interface RewardVideoAdListener extends InterstitialAdListener {
    void onAdReward();
}
