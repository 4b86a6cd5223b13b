package mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import ads.banner.AdMobNativeLoadListener;

/** aliendroid's mediated native ad (served through AdMob), shown big in the container. */
public class AlienMediationNative {
    public static void loadNativeAd(Activity activity, RelativeLayout container, String unitId) {
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(new AdMobNativeLoadListener(activity, container, "ALIEN-M"))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
