package sdk.platform.mediation.ad;

import android.os.Handler;
import android.os.Looper;

import app.reader.lib.core.util.SpStore;
import util.date.DateFormatUtil;

/**
 * Base of the SDK's loaders: a tag for the logs, a load timeout on the main thread and the
 * request strategy (requests per day and minimum interval per ad id).
 */
public class BaseAd {

    /** Set by a loader once its slot has ended (timed out), so late callbacks are dropped. */
    public boolean closed;

    private String adTag = "";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;

    public void setAdId(String adId) {
        adTag = adId;
    }

    public String getAdTag() {
        return adTag;
    }

    public void destroy() {
        stopTimeout();
    }

    /** Called on the main thread when the time given to startTimeout has run out. */
    public void onTimeout() {
    }

    public void startTimeout(long ms) {
        stopTimeout();
        handler.postDelayed(timeout, ms);
    }

    public void stopTimeout() {
        handler.removeCallbacks(timeout);
    }

    /**
     * True when the request is refused: maxDay requests already made today for adId (onMaxDay),
     * or the last one less than perReq seconds ago (onPerReq). 0 means no limit. A request that
     * passes is counted.
     */
    public boolean checkLimit(String adId, int maxDay, int perReq, AdLimitListener listener) {
        String key = "SP_AD_LIMIT_" + adId + "_";
        String today = DateFormatUtil.getToday();
        int count = today.equals(SpStore.getString(key + "DAY", "")) ? SpStore.getInt(key + "COUNT", 0) : 0;
        long now = System.currentTimeMillis();
        if (maxDay > 0 && count >= maxDay) {
            listener.onMaxDay();
            return true;
        }
        if (perReq > 0 && now - SpStore.getLong(key + "LAST", 0) < perReq * 1000L) {
            listener.onPerReq();
            return true;
        }
        SpStore.putString(key + "DAY", today);
        SpStore.putInt(key + "COUNT", count + 1);
        SpStore.putLong(key + "LAST", now);
        return false;
    }

    public interface AdLimitListener {
        void onMaxDay();

        void onPerReq();
    }
}
