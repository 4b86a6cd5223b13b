package alienm;

import android.app.Activity;
import android.widget.RelativeLayout;

import ads.banner.AdManager;

/** aliendroid's mediated banner (served through AdMob), hidden when it fails. */
public class AlienMBanner {
    public static void loadBanner(Activity activity, RelativeLayout container, String unitId) {
        AdManager.showBackupBanner(activity, container, "ALIEN-M", unitId);
    }
}
