package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' native ad: its texts name the unit it was loaded for, and a
 * destroyed ad has none.
 */
public class NativeAd {
    private String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId;
    }

    public String getBody() {
        return adUnitId == null ? null : "Native ad of " + adUnitId;
    }

    public String getCallToAction() {
        return adUnitId == null ? null : "Install";
    }

    public void destroy() {
        adUnitId = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
