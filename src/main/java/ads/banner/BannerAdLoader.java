/*
 * Receives the outcome of a StartApp native ad request. On success it fills a prepared banner
 * view; on failure it loads a replacement ad from the network named by the network key into the
 * container. The constructor fixes every input, and the callbacks only read them. Loaded ads,
 * views and loaders are kept in static fields of BackupAdManager, so a later fallback can release
 * the previous AdMob or MAX ad before replacing it. onReceiveAd reads the StartApp ad from
 * BackupAdManager.startAppNativeAd, so that field must be set before this listener is used.
 */
package ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance serves one ad request; its callbacks may run after the code that built it has
 * returned, so everything they need is captured here.
 */
public final class BannerAdLoader implements AdEventListener {
    public final RelativeLayout container;
    public final Activity activity;
    public final View bannerView;
    /**
     * Passed unchanged to the chosen backup network: as ad unit id, as IronSource placement name,
     * or as the zone_id extra, depending on the branch.
     */
    public final String adUnitId;
    /**
     * Matched exactly and case-sensitively against the switch labels; it must not be null, since a
     * switch on a null String throws NullPointerException.
     */
    public final String network;

    public BannerAdLoader(View bannerView, Activity activity, String network, String adUnitId, RelativeLayout container) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.network = network;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    // Falls back to the configured backup network when the StartApp native ad fails.
    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        AdLoader.Builder builder;
        switch (this.network) {
            case "ALIEN-M":
                alienm.AlienMBanner.loadBanner(this.activity, this.container, this.adUnitId);
                return;
            case "ALIEN-V":
                alienv.AlienVBanner.loadBanner(this.activity, this.container, this.adUnitId);
                return;
            case "IRON":
                // Kept in BackupAdManager so the banner stays reachable after this method returns;
                // it joins the container before loading, so it needs no further placement once
                // filled.
                BackupAdManager.ironSourceBanner = IronSource.createBanner(this.activity, ISBannerSize.BANNER);
                // Index 0 puts the banner ahead of any existing children.
                this.container.addView(BackupAdManager.ironSourceBanner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                IronSource.loadBanner(BackupAdManager.ironSourceBanner, this.adUnitId);
                return;
            case "ADMOB":
                builder = new AdLoader.Builder(this.activity, this.adUnitId);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public final void onNativeAdLoaded(NativeAd nativeAd) {
                        // Only one AdMob native ad is kept: the previous one is destroyed before
                        // the static reference is replaced, so repeated fallbacks do not keep old
                        // ads alive.
                        if (BackupAdManager.adMobNativeAd != null) {
                            BackupAdManager.adMobNativeAd.destroy();
                        }
                        BackupAdManager.adMobNativeAd = nativeAd;
                        // Inflated with a null parent, so the layout root's params take effect
                        // only through addView; populateAdMobView binds the ad's assets before the
                        // view is shown.
                        NativeAdView nativeAdView = (NativeAdView) BannerAdLoader.this.activity.getLayoutInflater().inflate(R.layout.admob_small_native, null);
                        BackupAdManager.populateAdMobView(nativeAd, nativeAdView);
                        // Clearing first leaves the native ad view as the container's only child.
                        BannerAdLoader.this.container.removeAllViews();
                        BannerAdLoader.this.container.addView(nativeAdView);
                    }
                });
                // Default video options are built and attached, so any video content uses the SDK
                // defaults.
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdRequest adRequest = new AdRequest.Builder().build();
                builder.withAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).build().loadAd(adRequest);
                return;
            case "APPLOVIN-D":
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                Bundle bundle = new Bundle();
                bundle.putString("zone_id", this.adUnitId);
                requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                // Tablets get the leaderboard size and other devices the standard banner size, as
                // reported by AppLovinSdkUtils.isTablet.
                AppLovinAdSize adSize = AppLovinSdkUtils.isTablet(this.activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                BackupAdManager.appLovinAdView = new AppLovinAdView(adSize, this.activity);
                // Added before loadNextAd, so the view is already laid out when the ad arrives; it
                // is appended after existing children, unlike the IRON branch.
                this.container.addView(BackupAdManager.appLovinAdView);
                BackupAdManager.appLovinAdView.loadNextAd();
                return;
            case "APPLOVIN-M":
                // The binder maps each asset of the MAX native ad to a view id in
                // max_small_native; every id given here must exist in that layout.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_small_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build();
                // Both the template view and the loader go into static fields; the loader
                // reference is needed later to destroy the previously shown ad.
                BackupAdManager.maxNativeAdView = new MaxNativeAdView(binder, this.activity);
                BackupAdManager.maxNativeAdLoader = new MaxNativeAdLoader(this.adUnitId, this.activity);
                BackupAdManager.maxNativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public final void onAdRevenuePaid(MaxAd ad) { }
                });
                BackupAdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public final void onNativeAdLoadFailed(String s, MaxError maxError) { }
                    @Override
                    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        // Same single-ad rule as the AdMob branch: the earlier MAX ad is destroyed
                        // through the loader before its reference is overwritten.
                        if (BackupAdManager.maxAd != null) {
                            BackupAdManager.maxNativeAdLoader.destroy(BackupAdManager.maxAd);
                        }
                        BackupAdManager.maxAd = ad;
                        BannerAdLoader.this.container.removeAllViews();
                        BannerAdLoader.this.container.addView(nativeAdView);
                    }
                    @Override
                    public final void onNativeAdClicked(MaxAd maxAd) { }
                });
                // The loader fills the prepared template view, and the load callback swaps that
                // view in as the container's only child.
                BackupAdManager.maxNativeAdLoader.loadAd(BackupAdManager.maxNativeAdView);
                return;
            case "FACEBOOK":
                BackupAdManager.facebookBannerAd = new NativeBannerAd(this.activity, this.adUnitId);
                NativeAdListener adListener = new NativeAdListener() {
                    @Override
                    public final void onMediaDownloaded(com.facebook.ads.Ad ad) { }
                    @Override
                    public final void onLoggingImpression(com.facebook.ads.Ad ad) { }

                    public final void onAdClicked(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public final void onError(com.facebook.ads.Ad ad, AdError adError) {
                    }

                    @Override
                    public final void onAdLoaded(com.facebook.ads.Ad ad) {
                        // The identity check ignores callbacks from an older NativeBannerAd whose
                        // static field has since been replaced by a later fallback, so only the
                        // current ad is rendered.
                        if (BackupAdManager.facebookBannerAd != null && BackupAdManager.facebookBannerAd == ad) {
                            BackupAdManager.populateFacebookAd(BackupAdManager.facebookBannerAd, BannerAdLoader.this.activity, BannerAdLoader.this.container);
                        }
                    }
                };
                // The listener travels inside the load config built from this same ad object, so
                // it is tied to this request only.
                BackupAdManager.facebookBannerAd.loadAd(BackupAdManager.facebookBannerAd.buildLoadAdConfig().withAdListener(adListener).build());
                return;
            // Keys not listed above fall through here, and no ad is loaded.
            default:
        }
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // The ads are read from the shared StartApp object, not from the callback argument; every
        // entry is logged under the MyApplication tag before the first is shown.
        ArrayList<NativeAdDetails> nativeAds = BackupAdManager.startAppNativeAd.getNativeAds();
        Iterator<NativeAdDetails> it = nativeAds.iterator();
        while (it.hasNext()) {
            Log.d("MyApplication", it.next().toString());
        }
        // Only the first ad is displayed; if that entry is null, the banner view is left as it
        // was.
        NativeAdDetails nativeAdDetails = nativeAds.get(0);
        if (nativeAdDetails != null) {
            ((TextView) this.bannerView.findViewById(R.id.ad_headline)).setText(nativeAdDetails.getTitle());
            ImageView imageView = this.bannerView.findViewById(R.id.ad_app_icon);
            // Glide loads the secondary image URL asynchronously into the icon view, bound to the
            // activity's lifecycle.
            Glide.with(this.activity).load(nativeAdDetails.getSecondaryImageUrl()).into(imageView);
            ((TextView) this.bannerView.findViewById(R.id.ad_body)).setText(nativeAdDetails.getDescription());
            ((Button) this.bannerView.findViewById(R.id.ad_call_to_action)).setText(nativeAdDetails.isApp() ? "Install" : "Open");
            // Registering the whole banner view lets StartApp track impressions and clicks on that
            // view for this ad.
            nativeAdDetails.registerViewForInteraction(this.bannerView);
        }
    }
}
