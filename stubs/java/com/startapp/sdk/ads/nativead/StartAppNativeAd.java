package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Stand-in for StartApp's native ad request: a fill brings one native ad. */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public void loadAd(AdEventListener listener) {
        request(listener);
    }

    /**
     * A fill here always gives one fixed ad, unlike StartApp, which fetches real ads.
     */
    @Override
    protected void filled() {
        nativeAds.clear();
        nativeAds.add(new NativeAdDetails("StartApp native ad", "A native ad served by StartApp"));
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
