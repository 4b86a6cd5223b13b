package util;

/**
 * The app's configuration, filled at start by listener.SplashLoadListener from the server's JSON
 * (whose keys are these field names), and the coin balance loaded from preferences.
 */
public class AppConfig {
    // Ad networks: the primary network key, the backup network key, and "1" for the
    // AdManager path (bannerId, backupBannerId) or anything else for the BackupAdManager path.
    public static String adNetwork = "";
    public static String backupAdNetwork = "";
    public static String bannerMode = "";
    // Banner units: main and backup on the AdManager path, main and backup on the other.
    public static String bannerId = "";
    public static String backupBannerId = "";
    public static String altBannerId = "";
    public static String altBackupBannerId = "";
    // AdMob extras passed with AdMob banners and interstitials.
    public static String admobExtra1 = "";
    public static String admobExtra2 = "";
    public static String admobExtra3 = "";
    public static String admobExtra4 = "";
    public static String admobExtra5 = "";
    // SDK app keys of the primary and backup networks.
    public static String appId = "";
    public static String backupAppId = "";
    // Interstitial and rewarded units, main and backup.
    public static String interstitialId = "";
    public static String backupInterstitialId = "";
    public static String rewardedId = "";
    public static String backupRewardedId = "";
    // "1" puts downloads and installs behind 100 coins.
    public static String coinsEnabled = "";
    // "2" opens actionValue as a link from the home screen.
    public static String actionMode = "";
    public static String actionValue = "";
    // The coin balance, kept in preferences "Settings" under "id".
    public static int coins;
}
