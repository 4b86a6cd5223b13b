/*
 * Hides the banner held by a MaxBannerHolder when a MAX banner ad fails to load or fails to
 * display; all other ad events are ignored.
 */
package ads.banner;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxBannerVisibilityListener implements MaxAdViewAdListener {
    /**
     * bannerView is read through the holder only when a failure callback fires, so it must be set
     * by then.
     */
    public final MaxBannerHolder owner;

    public MaxBannerVisibilityListener(final MaxBannerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {
        // GONE rather than INVISIBLE, so the failed banner takes up no layout space.
        this.owner.bannerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError maxError) {
        this.owner.bannerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(final MaxAd maxAd) {
    }
}
