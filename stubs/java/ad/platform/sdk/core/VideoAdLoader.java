// Stand-in for the SDK's video ad loader over its networks (an ad network): loaded, cached, then
// shown full screen until closed.
package ad.platform.sdk.core;

import android.app.Activity;

import adnetwork.StandInAd;
import ad.platform.sdk.core.loader.video.callback.VideoAdCallback;

public class VideoAdLoader extends StandInAd {

    private final VideoAdCallback callback;

    public VideoAdLoader(Activity activity, VideoAdCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void load(String type, String codeId) {
        request(type, codeId, () -> {
            callback.onAdLoaded();
            callback.onVideoCached();
        }, callback::onError);
    }

    /** Shows the cached video over the given activity; nothing when none is cached. */
    public void show(Activity a) {
        if (!ready) return;
        showOver(a, view(a, callback::onAdClick), callback::onAdClose);
        callback.onAdShow();
        callback.onAdExposure();
    }
}
