package ads.banner;

import android.view.View;

/** The banner a HiddenBannerAdListener or BannerVisibilityListener hides when it fails. */
public class BannerHost {
    public View bannerView;
}
