package alienv;

import android.app.Activity;
import android.widget.RelativeLayout;

import ads.banner.AdManager;

/** aliendroid's ALIEN-V banner (served through AdMob), hidden when it fails. */
public class AlienVBanner {
    public static void loadBanner(Activity activity, RelativeLayout container, String unitId) {
        AdManager.showBackupBanner(activity, container, "ALIEN-V", unitId);
    }
}
