package ads.banner;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Starts the backup network's SDK with its app key (backupAppId); StartApp and ironSource as the
 * primary network are started here too, with theirs (appId).
 */
public class AdInitializer2 {
    public static void initGoogleAds(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initAlienV(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initAlienM(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initAdmob(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initApplovinM(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initApplovinD(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initFacebook(Activity activity, String backupAdNetwork, String backupAppId) {
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initStartApp(Activity activity, String backupAdNetwork, String appId, String backupAppId) {
        StartAppSDK.init(activity, appId);
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    public static void initIron(Activity activity, String backupAdNetwork, String appId, String backupAppId) {
        IronSource.init(activity, appId);
        initBackup(activity, backupAdNetwork, backupAppId);
    }

    private static void initBackup(Activity activity, String backupAdNetwork, String backupAppId) {
        switch (backupAdNetwork) {
            case "STARTAPP":
                StartAppSDK.init(activity, backupAppId);
                break;
            case "IRON":
                IronSource.init(activity, backupAppId);
                break;
            default:
                AdInitializer.init(activity, backupAdNetwork);
        }
    }
}
