// Stand-in for the GDT SDK's VideoOption2 (an ad network): video play options. The stand-in's ads
// have no video, so the options are taken and not kept.
package com.qq.e.ads.nativ.express2;

public class VideoOption2 {

    public enum AutoPlayPolicy { WIFI }

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(AutoPlayPolicy policy) {
            return this;
        }

        public VideoOption2 build() {
            return new VideoOption2();
        }
    }
}
