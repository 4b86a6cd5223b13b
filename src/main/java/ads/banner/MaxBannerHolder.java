package ads.banner;

import android.view.View;

/** The MAX banner a MaxBannerVisibilityListener hides when it fails. */
public class MaxBannerHolder {
    public View bannerView;
}
