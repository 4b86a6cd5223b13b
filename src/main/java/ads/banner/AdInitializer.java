package ads.banner;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

/**
 * Starts the primary network's SDK. StartApp and ironSource need the app key from the config, so
 * AdInitializer2 starts them.
 */
public class AdInitializer {
    public static void init(Activity activity, String adNetwork) {
        switch (adNetwork) {
            case "GOOGLE-ADS":
            case "ADMOB":
            case "ALIEN-M":
            case "ALIEN-V":
                MobileAds.initialize(activity);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AppLovinSdk.initializeSdk(activity);
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            default:
        }
    }
}
