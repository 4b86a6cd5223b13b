/*
 * A fill shows a tinted TextView of the unit id instead of an ad creative, and an empty or null
 * unit id fails the load.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFill;

/** Stand-in for AppLovin MAX's banner view: a filled banner shows a plain placeholder. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxFill.request(adUnitId, new MaxFill.Answer() {
            @Override
            public void filled(MaxAd ad) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText(adUnitId);
                placeholder.setBackgroundColor(0xFFF0E0D0);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (listener != null) {
                    listener.onAdLoaded(ad);
                    listener.onAdDisplayed(ad);
                }
            }

            @Override
            public void failed(MaxError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }
        });
    }
}
