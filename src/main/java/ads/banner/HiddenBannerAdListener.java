/*
 * Hides the host's banner view with GONE when an AdMob banner fails to load; loads, opens, closes
 * and clicks change nothing.
 */
package ads.banner;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HiddenBannerAdListener extends AdListener {

    public final BannerHost owner;

    public HiddenBannerAdListener(BannerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // owner.bannerView must be non-null by the time a failure is reported.
        owner.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdClicked() {}
}
