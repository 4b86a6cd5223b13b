/*
 * Hides the host's banner view when either a StartApp or an IronSource banner fails to load; every
 * other callback from both SDKs does nothing. Each SDK defines its own BannerListener, so the
 * IronSource one is named by its full package to let one class implement both.
 */
package ads.banner;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.startapp.sdk.ads.banner.BannerListener;

public final class BannerVisibilityListener implements BannerListener, com.ironsource.mediationsdk.sdk.BannerListener {

    public final BannerHost owner;

    public BannerVisibilityListener(BannerHost owner) {
        this.owner = owner;
    }

    //--------------------------------------------------------------------------
    // StartApp banner callbacks
    //--------------------------------------------------------------------------

    @Override
    public void onReceiveAd(View view) {}

    @Override
    public void onImpression(View view) {}

    @Override
    public void onClick(View view) {}

    @Override
    public void onFailedToReceiveAd(View view) {
        // owner.bannerView must be set before a failure arrives; GONE also frees the banner's
        // layout space.
        owner.bannerView.setVisibility(View.GONE);
    }

    //--------------------------------------------------------------------------
    // IronSource banner callbacks
    //--------------------------------------------------------------------------

    @Override
    public void onBannerAdLoaded() {}

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        owner.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerAdClicked() {}

    @Override
    public void onBannerAdScreenPresented() {}

    @Override
    public void onBannerAdScreenDismissed() {}

    @Override
    public void onBannerAdLeftApplication() {}
}
