package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST VideoClicks element: its builder keeps what the parser set. */
public final class VideoClicks {
    public static final class Builder {
        public VastBeacon clickThrough;

        public Builder setClickThrough(VastBeacon clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }
    }
}
