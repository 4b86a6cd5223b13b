/*
 * Hides the host's adView with GONE when an AppLovin ad fails to load, whatever the error code; a
 * received ad leaves it as it was.
 */
package ads.banner;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinHideListener implements AppLovinAdLoadListener {

    public final AdContainerHost owner;

    public AppLovinHideListener(AdContainerHost owner) {
        this.owner = owner;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {}

    @Override
    public void failedToReceiveAd(int errorCode) {
        owner.adView.setVisibility(View.GONE);
    }
}
