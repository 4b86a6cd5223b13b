package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for Smaato's VAST Companion element: its builder keeps what the parser set. */
public final class Companion {
    public static final class Builder {
        public AdParameters adParameters;
        public List<?> companionClickTrackings;

        public Builder setAdParameters(AdParameters adParameters) {
            this.adParameters = adParameters;
            return this;
        }

        public Builder setCompanionClickTrackings(List<?> companionClickTrackings) {
            this.companionClickTrackings = companionClickTrackings;
            return this;
        }
    }
}
