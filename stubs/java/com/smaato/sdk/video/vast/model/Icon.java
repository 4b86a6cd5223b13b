package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST Icon element: its builder keeps what the parser set. */
public final class Icon {
    public static final class Builder {
        public IconClicks iconClicks;

        public Builder setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
            return this;
        }
    }
}
