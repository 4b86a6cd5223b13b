package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's banner-sized native ad. */
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
