package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' video options of native ads (the stand-in plays no video). */
public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
