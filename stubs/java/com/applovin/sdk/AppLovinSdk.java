package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's SDK entry point: initialisation and the ad service. */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private static boolean initialized;
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {
        // Marks the SDK ready at once, whereas AppLovin's initialisation runs asynchronously.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
