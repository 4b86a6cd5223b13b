package ads.banner;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Ad events of the AdMob native loader of a fallback: a failure is only logged. */
public class AdMobListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("MyApplication", loadAdError.getMessage());
    }
}
