package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's failed presenter build: its message names the kind of failure. */
public class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(AdPresenterBuilder.Error error, Exception cause) {
        super(error.name(), cause);
    }
}
