package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' request: the targeting keywords and the custom-event extras it
 * carries. Whether a request fills depends on the unit id it is made for (see AdFill).
 */
public class AdRequest {
    private final List<String> keywords;
    private final Map<Class<?>, Bundle> customEventExtras;

    private AdRequest(Builder builder) {
        keywords = builder.keywords;
        customEventExtras = builder.customEventExtras;
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
            customEventExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
