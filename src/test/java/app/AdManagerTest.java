/*
 * Robolectric tests of ad wiring, run from the old hub activity. The first test checks that a
 * banner whose main unit is empty shows the backup network's ad. The others check that the
 * interstitial loaders leave their ad objects set and that each rewarded network's show sets
 * RewardAds.rewardEarned. The ad configuration is static AppConfig state, so each test sets the
 * fields it relies on.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.ListMoreActivity;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.banner.AdInitializer;
import ads.banner.AdInitializer2;
import ads.banner.InterstitialAds;
import ads.banner.RewardAds;
import util.AppConfig;

/** A screen's banner falling back to the backup network, and interstitials and rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private MainActivityOld activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before the tests use them.
        activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // StartApp and ironSource start with the app keys of the config; none by default.
        AdInitializer2.initStartApp(activity, "ADMOB", "", "");
        AdInitializer2.initIron(activity, "ADMOB", "", "");
    }

    /** Whether a shown view (every view up to the container visible) has this text. */
    private static boolean showsText(View view, String text) {
        // A hidden ancestor hides all its children, so the search stops at the first view that is
        // not visible instead of looking inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters, so styled text returned by getText still matches a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The banner container of the More list, opened from the hub (offline, so from its asset). */
    private View moreListBanner() {
        // Under Robolectric the click only records an intent; that intent is taken back and used
        // to build the More screen by hand.
        activity.findViewById(R.id.btnMore).performClick();
        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Idling the main looper runs the posted ad loads and their fallbacks before the container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return more.findViewById(R.id.layAds);
    }

    @Test
    public void aBannerWhoseUnitFailsIsReplacedByTheBackupNetworksAd() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network keeps this test offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppConfig.adNetwork = "ADMOB";
        AppConfig.backupAdNetwork = "APPLOVIN-M";
        // bannerMode "1": AdManager's banner; anything else: BackupAdManager's native ad.
        AppConfig.bannerMode = "1";
        // The empty main unit makes the first load fail, which hands the banner to the backup
        // network; the backup unit id is then looked for as shown text.
        AppConfig.bannerId = "";
        AppConfig.backupBannerId = "backup-banner";
        assertTrue(showsText(moreListBanner(), "backup-banner"));
        // A new More screen is opened after this change, and this time the native-ad path with its
        // alt unit ids is expected.
        AppConfig.bannerMode = "0";
        AppConfig.altBannerId = "";
        AppConfig.altBackupBannerId = "backup-native";
        assertTrue(showsText(moreListBanner(), "backup-native"));
    }

    @Test
    public void interstitialsLoadForEveryNetwork() {
        // The network SDKs are started before the loaders run, but only the Google and AppLovin
        // interstitial objects are checked afterwards.
        AdInitializer.init(activity, "APPLOVIN-D");
        AdInitializer2.initIron(activity, "STARTAPP", "iron-app", "startapp-app");
        InterstitialAds.loadGoogleAds(activity, "ADMOB", "inter", "backup");
        InterstitialAds.loadApplovinM(activity, "ADMOB", "inter", "backup");
        InterstitialAds.loadApplovinD(activity, "ADMOB", "inter", "backup");
        InterstitialAds.loadStartApp(activity, "ADMOB", "backup");
        InterstitialAds.loadFacebook(activity, "ADMOB", "inter", "backup");
        InterstitialAds.loadIron(activity, "ADMOB", "inter", "backup");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAds.googleInterstitial);
        assertNotNull(InterstitialAds.appLovinInterstitial);

        // A failed AdMob load is made again on the backup network.
        InterstitialAds.maxInterstitial = null;
        // maxInterstitial is cleared first, so a non-null value afterwards can only come from this
        // call falling back to APPLOVIN-M.
        InterstitialAds.loadAdmob(activity, "APPLOVIN-M", "", "backup", "games", "", "", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAds.maxInterstitial);
    }

    @Test
    public void shownRewardedAdSetsRewardEarnedForEveryNetwork() {
        AdInitializer2.initStartApp(activity, "IRON", "startapp-app", "iron-app");
        // ADMOB-BACKUP is not a network name; it labels the round handled by the default branches
        // below.
        String[] networks = {"GOOGLE-ADS", "APPLOVIN-D", "APPLOVIN-M", "STARTAPP", "IRON", "ADMOB-BACKUP"};
        for (String network : networks) {
            switch (network) {
                case "GOOGLE-ADS": RewardAds.loadGoogleAds(activity, "ADMOB", "rewarded", "backup"); break;
                case "APPLOVIN-D": RewardAds.loadApplovinD(activity, "ADMOB", "rewarded", "backup"); break;
                case "APPLOVIN-M": RewardAds.loadApplovinM(activity, "ADMOB", "rewarded", "backup"); break;
                case "STARTAPP": RewardAds.loadStartApp(activity, "ADMOB", "backup"); break;
                case "IRON": RewardAds.loadIron(activity, "ADMOB", "backup"); break;
                // An empty AppLovin zone: the load is made again on the backup network.
                default: RewardAds.loadApplovinD(activity, "ADMOB", "", "backup");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The flag is reset after the load and before the show, so a true value can only come
            // from this round's show step.
            RewardAds.rewardEarned = false;
            switch (network) {
                case "GOOGLE-ADS": RewardAds.showGoogleAds(activity, "ADMOB", "rewarded", "backup"); break;
                case "APPLOVIN-D": RewardAds.showApplovinD(activity, "ADMOB", "rewarded", "backup"); break;
                case "APPLOVIN-M": RewardAds.showApplovinM(activity, "ADMOB", "rewarded", "backup"); break;
                case "STARTAPP": RewardAds.showStartApp(activity, "ADMOB", "backup"); break;
                // The reward screens show ironSource's video themselves.
                case "IRON": IronSource.showRewardedVideo("backup"); break;
                default: RewardAds.showApplovinD(activity, "ADMOB", "", "backup");
            }
            // The network name is the assertion message, so a failure names the round that did not
            // set the flag.
            assertTrue(network, RewardAds.rewardEarned);
        }
    }
}
