/*
 * A received ad shows as a tinted TextView of the zone id, or "AppLovin" without one, as tall as
 * the ad size in dp, where AppLovin renders the ad's creative.
 */
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin's banner view. Without a zone it loads the SDK's default zone. A filled
 * view shows a plain placeholder of its size; a destroyed one loads nothing more.
 */
public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize adSize;
    private final String zoneId;
    private AppLovinAdLoadListener adLoadListener;
    private boolean destroyed;

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        this(adSize, null, context);
    }

    public AppLovinAdView(AppLovinAdSize adSize, String zoneId, Context context) {
        super(context);
        this.adSize = adSize;
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                if (destroyed) {
                    return;
                }
                TextView placeholder = new TextView(getContext());
                placeholder.setText(zoneId == null ? "AppLovin" : zoneId);
                placeholder.setBackgroundColor(0xFFD0E8F0);
                placeholder.setHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (adLoadListener != null) {
                    adLoadListener.adReceived(ad);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (!destroyed && adLoadListener != null) {
                    adLoadListener.failedToReceiveAd(errorCode);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
