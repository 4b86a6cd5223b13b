package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's entry point: initialisation is recorded, nothing is fetched. */
public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
