package ad.platform.sdk.core;

/**
 * The other loader family's names for sdk.platform.mediation.ad.BaseAd, each forwarding to it.
 */
public class BaseAd extends sdk.platform.mediation.ad.BaseAd {

    /** Set once the load has timed out, so late callbacks are dropped. */
    public boolean timedOut;

    /** checkLimit under this family's names. */
    public boolean hitStrategy(String adId, int maxDay, int perReq, final StrategyCallback callback) {
        return checkLimit(adId, maxDay, perReq, new AdLimitListener() {
            @Override
            public void onMaxDay() {
                callback.onDailyLimitReached();
            }

            @Override
            public void onPerReq() {
                callback.onRequestLimited();
            }
        });
    }

    public String getTag() {
        return getAdTag();
    }

    public void release() {
        destroy();
    }

    public void cancelTimeout() {
        stopTimeout();
    }

    public interface StrategyCallback {
        void onDailyLimitReached();

        void onRequestLimited();
    }
}
