package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's VAST Verification element: its builder keeps what the parser set. */
public final class Verification {
    public static final class Builder {
        public String verificationParameters;

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }
    }
}
