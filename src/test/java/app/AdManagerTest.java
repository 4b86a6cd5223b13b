package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.banner.AdInitializer;
import ads.banner.AdInitializer2;
import ads.banner.AdManager;
import ads.banner.BackupAdManager;
import ads.banner.InterstitialAds;
import ads.banner.RewardAds;

/** Banners, native fallbacks, interstitials and rewarded ads, called as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private MainActivityOld activity;
    private RelativeLayout layAds;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        layAds = new RelativeLayout(activity);
        // StartApp and ironSource start with the app keys of the config; none by default.
        AdInitializer2.initStartApp(activity, "ADMOB", "", "");
        AdInitializer2.initIron(activity, "ADMOB", "", "");
    }

    /** The screens' banner switch: bannerMode "1" takes AdManager, anything else BackupAdManager. */
    private void showBanner(String network, boolean mainPath, String backupNetwork, String unit, String backupUnit) {
        if (mainPath) {
            switch (network) {
                case "GOOGLE-ADS": AdManager.showGoogleAdsBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "ADMOB": AdManager.showAdmobBanner(activity, layAds, backupNetwork, unit, backupUnit, "games", "", "", "", ""); break;
                case "ALIEN-M": AdManager.showAlienMBanner(activity, layAds, backupNetwork, unit); break;
                case "ALIEN-V": AdManager.showAlienVBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "APPLOVIN-D": AdManager.showApplovinDBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "APPLOVIN-M": AdManager.showApplovinMBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "FACEBOOK": AdManager.showFacebookBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "IRON": AdManager.showIronBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "STARTAPP": AdManager.showStartAppBanner(activity, layAds, backupNetwork, backupUnit); break;
                default: throw new IllegalArgumentException(network);
            }
        } else {
            switch (network) {
                case "ADMOB": BackupAdManager.showAdmobBanner(activity, layAds, backupNetwork, unit, backupUnit, "", "", "", "", ""); break;
                case "ALIEN-M": BackupAdManager.showAlienMBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "APPLOVIN-M": BackupAdManager.showApplovinMBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "FACEBOOK": BackupAdManager.showFacebookBanner(activity, layAds, backupNetwork, unit, backupUnit); break;
                case "STARTAPP": BackupAdManager.showStartAppBanner(activity, layAds, backupNetwork, backupUnit); break;
                default: throw new IllegalArgumentException(network);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown view (every view up to the container visible) has this text. */
    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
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

    @Test
    public void bannerFillsContainerOnBothPaths() {
        String[] mainPath = {"GOOGLE-ADS", "ADMOB", "APPLOVIN-D", "APPLOVIN-M", "FACEBOOK", "IRON"};
        for (String network : mainPath) {
            layAds.removeAllViews();
            showBanner(network, true, "ADMOB", "unit-" + network, "backup-unit");
            assertTrue(network, showsText(layAds, "unit-" + network));
        }
        for (String network : new String[]{"ADMOB", "APPLOVIN-M", "FACEBOOK"}) {
            layAds.removeAllViews();
            showBanner(network, false, "ADMOB", "alt-" + network, "alt-backup");
            assertTrue(network, showsText(layAds, "alt-" + network));
            assertFalse(network, showsText(layAds, "alt-backup"));
        }
    }

    @Test
    public void emptyMainUnitFallsBackToBackupNetwork() {
        // Each main network's failure goes to a different backup network, so every pair is one path.
        String[][] mainToBackup = {{"GOOGLE-ADS", "STARTAPP"}, {"ADMOB", "IRON"}, {"ALIEN-V", "APPLOVIN-M"},
                {"APPLOVIN-D", "FACEBOOK"}, {"APPLOVIN-M", "APPLOVIN-D"}, {"FACEBOOK", "ALIEN-M"},
                {"IRON", "ALIEN-V"}};
        AdInitializer2.initStartApp(activity, "ADMOB", "startapp-app", "");
        for (String[] pair : mainToBackup) {
            layAds.removeAllViews();
            showBanner(pair[0], true, pair[1], "", "backup-unit");
            String shown = pair[1].equals("STARTAPP") ? "StartApp banner" : "backup-unit";
            assertTrue(pair[0] + " to " + pair[1], showsText(layAds, shown));
        }
        // BackupAdManager's natives fall back to the backup network's full-size ad.
        String[][] nativeToBackup = {{"ADMOB", "APPLOVIN-M"}, {"ALIEN-M", "FACEBOOK"}, {"APPLOVIN-M", "ALIEN-M"},
                {"FACEBOOK", "ADMOB"}};
        for (String[] pair : nativeToBackup) {
            layAds.removeAllViews();
            showBanner(pair[0], false, pair[1], "", "alt-backup");
            assertTrue(pair[0] + " to " + pair[1], showsText(layAds, "alt-backup"));
        }
    }

    @Test
    public void failedBackupLeavesBannerHidden() {
        for (String backup : new String[]{"ADMOB", "STARTAPP", "IRON", "APPLOVIN-M", "APPLOVIN-D", "FACEBOOK"}) {
            layAds.removeAllViews();
            showBanner("GOOGLE-ADS", true, backup, "", "");
            assertEquals(backup, 1, layAds.getChildCount());
            assertEquals(backup, View.GONE, layAds.getChildAt(0).getVisibility());
        }
    }

    @Test
    public void startAppNativeBindsItsTextsOrLoadsTheBackupAd() {
        AdInitializer2.initStartApp(activity, "ADMOB", "startapp-app", "");
        for (boolean mainPath : new boolean[]{true, false}) {
            layAds.removeAllViews();
            showBanner("STARTAPP", mainPath, "ADMOB", null, "backup-unit");
            assertEquals("StartApp native ad", ((TextView) layAds.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals("A native ad served by StartApp", ((TextView) layAds.findViewById(R.id.ad_body)).getText().toString());
            assertEquals("Install", ((TextView) layAds.findViewById(R.id.ad_call_to_action)).getText().toString());
        }
        // Without a StartApp app id the native ad fails: the small (AdManager) and the full
        // (BackupAdManager) listeners load the backup network's ad into the container.
        AdInitializer2.initStartApp(activity, "ADMOB", "", "");
        layAds.removeAllViews();
        showBanner("STARTAPP", true, "APPLOVIN-M", null, "backup-small");
        assertTrue(showsText(layAds, "backup-small"));
        assertNotNull(layAds.findViewById(R.id.cta_button));
        layAds.removeAllViews();
        showBanner("STARTAPP", false, "IRON", null, "backup-full");
        assertTrue(showsText(layAds, "backup-full"));
    }

    @Test
    public void interstitialsLoadForEveryNetwork() {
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
        assertTrue(InterstitialAds.maxInterstitial.isReady());
        assertNotNull(InterstitialAds.appLovinInterstitial);
        assertTrue(InterstitialAds.startAppInterstitial.isReady());
        assertTrue(InterstitialAds.facebookInterstitial.isAdLoaded());
        assertTrue(IronSource.isInterstitialReady());

        // A failed AdMob load is made again on the backup network.
        InterstitialAds.maxInterstitial = null;
        InterstitialAds.loadAdmob(activity, "APPLOVIN-M", "", "backup", "games", "", "", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAds.maxInterstitial.isReady());
    }

    @Test
    public void shownRewardedAdSetsRewardEarnedForEveryNetwork() {
        AdInitializer2.initStartApp(activity, "IRON", "startapp-app", "iron-app");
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
            assertTrue(network, RewardAds.rewardEarned);
        }
    }
}
