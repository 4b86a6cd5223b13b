package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's utilities: a tablet is a screen at least 600dp wide at its narrowest. */
public class AppLovinSdkUtils {
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
