package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's load configuration (the listener a load reports to). The load
 * is answered on the main thread: a non-empty placement id fills, an empty or null one fails.
 */
public class AdLoadConfig {
    private final AdListener listener;

    private AdLoadConfig(AdListener listener) {
        this.listener = listener;
    }

    void answer(final Ad ad, final Runnable filled) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String placementId = ad.getPlacementId();
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null) {
                        listener.onError(ad, new AdError(1001, "No fill"));
                    }
                    return;
                }
                filled.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public static class Builder {
        private AdListener listener;

        Builder() {
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig build() {
            return new AdLoadConfig(listener);
        }
    }
}
