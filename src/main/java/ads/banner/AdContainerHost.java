package ads.banner;

import android.view.View;

/** The AppLovin banner an AppLovinHideListener hides when it fails. */
public class AdContainerHost {
    public View adView;
}
