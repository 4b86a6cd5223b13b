package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

/** Stand-in for AppLovin MAX's native ad view: the binder's layout, whose texts a loaded ad fills. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /**
     * Fills the bound text views with the unit id and fixed words rather than the ad's real
     * assets.
     */
    void render(MaxAd ad) {
        setText(binder.titleTextViewId, ad.getAdUnitId());
        setText(binder.bodyTextViewId, "Native ad of " + ad.getAdUnitId());
        setText(binder.advertiserTextViewId, "AppLovin");
        setText(binder.callToActionButtonId, "Install");
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
