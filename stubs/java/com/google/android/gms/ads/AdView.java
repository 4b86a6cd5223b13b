package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view. A filled banner shows a plain placeholder naming its
 * unit; an unfilled one stays empty.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, which throws IllegalStateException when loadAd comes before the size and
     * unit id are set, this stub checks neither, and a null unit id simply fails to fill.
     */
    public void loadAd(AdRequest request) {
        AdFill.request(adUnitId, new AdFill.Answer() {
            @Override
            public void filled() {
                TextView placeholder = new TextView(getContext());
                placeholder.setText(adUnitId);
                placeholder.setBackgroundColor(0xFFE0E0E0);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void failed(LoadAdError error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
