/*
 * Shows a StartApp native ad in an already inflated layout and, when StartApp reports no fill,
 * asks the network named by the network string for a replacement instead. On success, the ads held
 * by BackupAdManager.startAppNativeAd are read and the first is bound into views found in
 * rootView. On failure, one of six network keys picks a loader or view, and the result goes into
 * container. Loaded ads are kept in BackupAdManager's static fields, which other listeners also
 * read and destroy. For that reason, the ADMOB and APPLOVIN-M paths release the previous ad before
 * storing a new one.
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
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public final class FallbackAdListener implements AdEventListener {

    /**
     * network picks the branch in onFailedToReceiveAd, and adUnitId is passed unchanged to that
     * branch's SDK as its unit, placement or zone id.
     */
    public final String adUnitId, network;
    /**
     * Holds fallback ads: the ADMOB and APPLOVIN-M paths clear its children before adding, while
     * IRON and APPLOVIN-D add without clearing.
     */
    public final RelativeLayout container;
    public final Activity activity;
    /**
     * Must already contain the ad_headline, ad_app_icon, imgDetail, ad_body and ad_call_to_action
     * views, since onReceiveAd looks them up here rather than in the activity.
     */
    public final View rootView;

    public FallbackAdListener(View rootView, Activity activity, String network, String adUnitId, RelativeLayout container) {
        this.rootView = rootView;
        this.activity = activity;
        this.network = network;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Reads from the shared StartApp native ad object in BackupAdManager rather than from the
        // ad argument, so that object must be the one whose load triggered this callback.
        ArrayList<NativeAdDetails> ads = BackupAdManager.startAppNativeAd.getNativeAds();
        // Logs every returned ad under the MyApplication tag, although only the first is shown.
        for (Object x : ads) {
            Log.d("MyApplication", x.toString());
        }

        // Only the first ad is bound; a null first entry leaves the layout untouched.
        NativeAdDetails nativeAd = ads.get(0);
        if (nativeAd != null) {
            // Set the ad assets here

            TextView ad_headline = rootView.findViewById(R.id.ad_headline);
            ad_headline.setText(nativeAd.getTitle());

            ImageView ad_app_icon = rootView.findViewById(R.id.ad_app_icon);
            // The secondary image serves as the icon and the main image fills imgDetail; Glide
            // ties both loads to the activity's lifecycle.
            Glide.with(activity).load(nativeAd.getSecondaryImageUrl()).into(ad_app_icon);

            ImageView imgDetail = rootView.findViewById(R.id.imgDetail);
            Glide.with(activity).load(nativeAd.getImageUrl()).into(imgDetail);

            // Set the body
            TextView ad_body = rootView.findViewById(R.id.ad_body);
            ad_body.setText(nativeAd.getDescription());

            // Set the CTA based on the app/open type
            Button ad_call_to_action = rootView.findViewById(R.id.ad_call_to_action);
            // For an app-install ad isApp() is true and the button reads Install; any other ad
            // reads Open.
            ad_call_to_action.setText(nativeAd.isApp() ? "Install" : "Open");

            // Let the SDK handle clicks on the whole ad view
            nativeAd.registerViewForInteraction(rootView);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A network string matching none of the cases falls through the switch, so nothing is
        // loaded and the container stays as it was.
        switch (network) {
            case "ALIEN-M":
                mediation.AlienMediationNative.loadNativeAd(activity, container, adUnitId);
                break;

            case "IRON":
                // The RECTANGLE banner replaces the shared reference and is added at index 0, so
                // existing children draw above it; it spans the container's width with wrapped
                // height.
                BackupAdManager.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                container.addView(BackupAdManager.ironSourceBanner, 0, params);
                // adUnitId is passed in as the IronSource placement name.
                IronSource.loadBanner(BackupAdManager.ironSourceBanner, adUnitId);
                break;

            case "ADMOB":
                AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
                // On load, the previous AdMob native ad is destroyed before the new one is stored.
                // A fresh admob_big_native layout is then filled by
                // BackupAdManager.populateAdMobView and becomes the container's only child.
                builder.forNativeAd((com.google.android.gms.ads.nativead.NativeAd nativeAd) -> {
                    if (BackupAdManager.adMobNativeAd != null) BackupAdManager.adMobNativeAd.destroy();
                    BackupAdManager.adMobNativeAd = nativeAd;
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.admob_big_native, null);
                    BackupAdManager.populateAdMobView(nativeAd, adView);
                    container.removeAllViews();
                    container.addView(adView);

                });
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdRequest adRequest = new AdRequest.Builder().build();
                // AdMobListener receives the loader's ad events, while the native ad itself
                // arrives through the forNativeAd callback above.
                builder.withAdListener(new AdMobListener()).build().loadAd(adRequest);
                break;

            case "APPLOVIN-D":
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                Bundle localExtras2 = new Bundle();
                localExtras2.putString("zone_id", adUnitId);
                adRequestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, localExtras2);

                // An MREC view is added without clearing the container and then asked for its next
                // ad; the shared reference lets AdMobNativeLoadListener destroy this view later.
                BackupAdManager.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, activity);
                container.addView(BackupAdManager.appLovinAdView);
                BackupAdManager.appLovinAdView.loadNextAd();
                break;

            case "APPLOVIN-M":
                // Maps the max_big_native layout's view ids to MAX asset slots, and the loader
                // renders into the MaxNativeAdView built from it.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
                BackupAdManager.maxNativeAdView = new MaxNativeAdView(binder, activity);
                BackupAdManager.maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
                // RevenueListener receives paid events for ads from this loader.
                BackupAdManager.maxNativeAdLoader.setRevenueListener(new RevenueListener());
                BackupAdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        // Before the new ad is shown, any AdMob native ad and any earlier MaxAd
                        // are released. The new MaxAd is kept so that a later replacement can
                        // destroy it.
                        if (BackupAdManager.adMobNativeAd != null) BackupAdManager.adMobNativeAd.destroy();
                        if (BackupAdManager.maxAd != null) BackupAdManager.maxNativeAdLoader.destroy(BackupAdManager.maxAd);
                        BackupAdManager.maxAd = ad;
                        container.removeAllViews();
                        container.addView(nativeAdView);
                    }

                    // Failures and clicks are ignored, so a failed MAX load leaves the container
                    // unchanged and no further fallback is tried.
                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    }

                    @Override
                    public void onNativeAdClicked(MaxAd ad) {
                    }
                });
                BackupAdManager.maxNativeAdLoader.loadAd(BackupAdManager.maxNativeAdView);
                break;

            case "FACEBOOK":
                // The ad is stored in the shared field before loading so onAdLoaded can tell
                // whether it is still the current request.
                NativeAd facebookAd = new NativeAd(activity, adUnitId);
                BackupAdManager.facebookNativeAd = facebookAd;
                NativeAdListener adListener = new NativeAdListener() {

                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                    }

                    // Load errors are ignored, so the container keeps whatever it showed.
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        if (BackupAdManager.facebookNativeAd != null) {
                            // A stale callback returns without showing anything. Example: two
                            // failures create ads A then B; when A loads late, the field holds B,
                            // so A is skipped.
                            if (BackupAdManager.facebookNativeAd != ad) {
                                return;
                            }
                            BackupAdManager.populateFacebookAd(BackupAdManager.facebookNativeAd, activity, container);
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }
                };

                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(adListener).build());
                break;
        }
    }
}
