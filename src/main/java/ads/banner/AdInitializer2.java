package ads.banner;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

import util.AppConfig;

/**
 * Starts the backup network's SDK with its app key (backupAppId); StartApp and ironSource as the
 * primary network are started here too, with theirs (appId).
 */
public class AdInitializer2 {
    /** Starts the SDK of AppConfig.adNetwork, then the backup network's, as the home screens open. */
    public static void initNetworks(Activity activity) {
        AdInitializer.init(activity, AppConfig.adNetwork);
        // adNetwork must not be null, since a switch on a null String throws. A value with no
        // matching case initialises nothing here, and the screens show no ads for it.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS" : {
                initGoogleAds(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "ALIEN-V" : {
                initAlienV(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "ALIEN-M" : {
                initAlienM(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "ADMOB" : {
                initAdmob(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "STARTAPP" : {
                // STARTAPP and IRON are the only networks also given the primary appId.
                initStartApp(activity, AppConfig.backupAdNetwork, AppConfig.appId, AppConfig.backupAppId);
                break;
            }
            case "IRON" : {
                initIron(activity, AppConfig.backupAdNetwork, AppConfig.appId, AppConfig.backupAppId);
                break;
            }
            case "APPLOVIN-M" : {
                initApplovinM(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "APPLOVIN-D" : {
                initApplovinD(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }

            case "FACEBOOK" : {
                initFacebook(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            // The NB variants set up the same SDK as their plain names. They differ only in the
            // screens' switch that shows the ads.
            case "APPLOVIN-M-NB" : {
                initApplovinM(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
            case "APPLOVIN-D-NB" : {
                initApplovinD(activity, AppConfig.backupAdNetwork, AppConfig.backupAppId);
                break;
            }
        }
    }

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
