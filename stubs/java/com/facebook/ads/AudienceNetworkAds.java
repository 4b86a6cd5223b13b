package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's entry point: initialisation fetches nothing. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
