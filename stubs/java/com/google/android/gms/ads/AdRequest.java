package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' request. Whether a request fills depends on the unit id it is
 * made for (see AdFill), so the custom-event extras are accepted and not kept.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
