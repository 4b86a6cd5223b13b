package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for Smaato's ad repository: who hears how a load ended. */
public interface AdRepository {
    interface Listener {
        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, AdPresenter adPresenter);

        void onAdLoadError(AdTypeStrategy adTypeStrategy, AdLoaderException error);
    }
}
