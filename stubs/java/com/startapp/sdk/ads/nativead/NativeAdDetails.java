package com.startapp.sdk.ads.nativead;

import android.view.View;

/** Stand-in for one StartApp native ad: its texts, and the view it is registered with. */
public class NativeAdDetails {
    private final String title;
    private final String description;
    private View registeredView;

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

    public void registerViewForInteraction(View view) {
        registeredView = view;
    }

    @Override
    public String toString() {
        return "NativeAdDetails{title=" + title + ", registered=" + (registeredView != null) + "}";
    }
}
