package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** Stand-in for ironSource's banner view: a filled banner shows a plain placeholder of its size. */
public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /** Nothing here destroys a banner. */
    public boolean isDestroyed() {
        // Always false, unlike ironSource, where a banner passed to destroyBanner reports true.
        return false;
    }

    void filled(String placementName) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText(placementName);
        placeholder.setBackgroundColor(0xFFE0F0D0);
        placeholder.setHeight((int) (size.height * getResources().getDisplayMetrics().density));
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (bannerListener != null) {
            bannerListener.onBannerAdLoaded();
        }
    }

    BannerListener getBannerListener() {
        return bannerListener;
    }
}
