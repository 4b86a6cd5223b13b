package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST Ad element: its builder keeps what the parser set. */
public final class Ad {
    public static final class Builder {
        public InLine inLine;
        public Wrapper wrapper;

        public Builder setInLine(InLine inLine) {
            this.inLine = inLine;
            return this;
        }

        public Builder setWrapper(Wrapper wrapper) {
            this.wrapper = wrapper;
            return this;
        }
    }
}
