package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for Smaato's VAST Extension element: its builder keeps what the parser set. */
public final class Extension {
    public static final class Builder {
        public List<?> adVerifications;

        public Builder setAdVerifications(List<?> adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }
    }
}
