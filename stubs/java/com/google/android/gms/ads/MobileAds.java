package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' entry point: initialisation fetches nothing. */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
