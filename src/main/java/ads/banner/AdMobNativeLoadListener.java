/*
 * Shows a freshly loaded AdMob native ad in a container, first releasing whatever ad the given
 * network left in BackupAdManager's shared fields. A new admob_big_native layout is inflated for
 * every load and filled by BackupAdManager.populateAdMobView.
 */
package ads.banner;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activity;
    public final RelativeLayout container;
    public final String network;

    public AdMobNativeLoadListener(Activity activity, RelativeLayout container, String network) {
        this.network = network;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The earlier AdMob native ad is destroyed on every load, whatever the network string.
        if (BackupAdManager.adMobNativeAd != null) BackupAdManager.adMobNativeAd.destroy();

        // Release the ad held for the configured network
        switch (network) {
            // ADMOB needs nothing beyond the destroy above, and an unmatched network string
            // releases nothing extra.
            case "ADMOB":
                break;
            case "APPLOVIN-M":
                if (BackupAdManager.maxAd != null)
                    BackupAdManager.maxNativeAdLoader.destroy(BackupAdManager.maxAd);
                break;
            case "APPLOVIN-D":
                if (BackupAdManager.appLovinAdView != null)
                    BackupAdManager.appLovinAdView.destroy();
                break;
            case "IRON":
                if (BackupAdManager.ironSourceBanner != null && !BackupAdManager.ironSourceBanner.isDestroyed()) {
                }
                break;
            case "FACEBOOK":
                if (BackupAdManager.facebookNativeAd != null) {
                    BackupAdManager.facebookNativeAd.destroy();
                }
                break;
        }

        // The new ad is stored before display so the next load, here or in FallbackAdListener, can
        // destroy it; removeAllViews makes the new view the container's only child.
        BackupAdManager.adMobNativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_big_native, null);
        BackupAdManager.populateAdMobView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
