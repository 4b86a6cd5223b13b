package com.startapp.sdk.ads.nativead;

import android.view.View;

/** Stand-in for one StartApp native ad: its texts. */
public class NativeAdDetails {
    private final String title;
    private final String description;

    NativeAdDetails(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The stand-in's ads carry no images. */
    public String getImageUrl() {
        return null;
    }

    public String getSecondaryImageUrl() {
        return null;
    }

    public boolean isApp() {
        return true;
    }

    /** The stand-in's ads take no taps, so the view is not kept. */
    public void registerViewForInteraction(View view) {
    }

    @Override
    public String toString() {
        return "NativeAdDetails{title=" + title + "}";
    }
}
