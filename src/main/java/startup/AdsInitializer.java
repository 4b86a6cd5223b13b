package startup;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

/** Starts the ad SDKs that need no key from the config, before the config is loaded. */
public class AdsInitializer {
    public static void initialize(Activity activity) {
        MobileAds.initialize(activity);
        AudienceNetworkAds.initialize(activity);
    }
}
