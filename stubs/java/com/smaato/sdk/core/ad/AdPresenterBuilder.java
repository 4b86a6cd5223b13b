package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's presenter builder: who hears how a build ended, and why one failed. */
public interface AdPresenterBuilder {
    interface Listener {
        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);

        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);
    }

    enum Error {
        GENERIC
    }
}
