package ads.banner;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/** Revenue events of the MAX native loader of a fallback: each paid ad is logged. */
public class RevenueListener implements MaxAdRevenueListener {
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.d("MyApplication", "revenue paid: " + ad.getAdUnitId());
    }
}
