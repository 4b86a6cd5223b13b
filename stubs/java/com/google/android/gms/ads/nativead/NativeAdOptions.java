package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' native ad options (the stand-in plays no video). */
public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        /** The video options are accepted as the SDK does and not kept. */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
