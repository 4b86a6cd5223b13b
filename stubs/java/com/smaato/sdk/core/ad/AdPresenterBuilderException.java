package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's failed presenter build: the kind of failure and its cause. */
public class AdPresenterBuilderException extends Exception {
    public final AdPresenterBuilder.Error error;

    public AdPresenterBuilderException(AdPresenterBuilder.Error error, Exception cause) {
        super(error.name(), cause);
        this.error = error;
    }
}
