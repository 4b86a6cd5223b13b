package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST Creative element: its builder keeps what the parser set. */
public final class Creative {
    public static final class Builder {
        public CompanionAds companionAds;

        public Builder setCompanionAds(CompanionAds companionAds) {
            this.companionAds = companionAds;
            return this;
        }
    }
}
