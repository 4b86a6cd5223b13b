/*
 * Drives the second design's screens under Robolectric, always entering through the older hub's
 * button so that each screen is built from the intent the previous one really started. A content
 * server, started in each setUp, serves the catalogue, previews, images and archives. setUp also
 * resets the static ad, action and coin settings in AppConfig, and tearDown stops the server and
 * restores SDK_INT. Helpers chain hub, home, list and detail by reading each shadow's next started
 * intent. File checks compare saved bytes with the matching files under stubs/content. AppConfig
 * and AppUtils are static, so a test sets the fields it depends on before it opens any screen.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.newui.DetailAddonsActivityNew;
import com.Altalia.NgodingInc.ui.newui.DetailMapsActivityNew;
import com.Altalia.NgodingInc.ui.newui.DetailSkinActivityNew;
import com.Altalia.NgodingInc.ui.newui.ListAddonsActivityNew;
import com.Altalia.NgodingInc.ui.newui.ListMapActivityNew;
import com.Altalia.NgodingInc.ui.newui.ListSkinsctivityNew;
import com.Altalia.NgodingInc.ui.newui.MainActivityNew;
import com.Altalia.NgodingInc.ui.newui.RewardActivityNew;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import ads.banner.InterstitialAds;
import ads.banner.RewardAds;
import dialog.CoinDialog;
import fragments.AddonsFragment;
import fragments.HomeFragment;
import fragments.MapsFragment;
import stubserver.ContentServer;
import util.AppConfig;
import util.AppUtils;

/** The second design's screens, reached as the hub opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    /**
     * Started fresh for every test; its baseUrl is the prefix of every URL the tests expect.
     */
    private ContentServer server;
    /**
     * Captured when the test instance is created, so tearDown can undo a test that writes 29 into
     * SDK_INT through reflection.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serveContent();
        // These AppConfig fields are static and outlive a test, so each one the screens read is
        // reset here; a test that needs another network, action or balance overwrites it after
        // this runs.
        AppConfig.adNetwork = "ADMOB";
        AppConfig.backupAdNetwork = "FACEBOOK";
        AppConfig.bannerMode = "1";
        AppConfig.bannerId = "admob-banner-main";
        AppConfig.backupBannerId = "fb-banner-backup";
        AppConfig.interstitialId = "admob-interstitial-main";
        AppConfig.rewardedId = "admob-rewarded-main";
        AppConfig.backupRewardedId = "fb-rewarded-backup";
        AppConfig.coinsEnabled = "1";
        AppConfig.actionMode = "";
        // Starting at zero is why the reward screen first shows " 0" and why each coin test sets
        // its own balance.
        AppConfig.coins = 0;
    }

    @After
    public void tearDown() {
        server.stop();
        // The two install tests expect different behaviour at different SDK levels, so without
        // this restore every later test would still run at 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void homeStartsOnSkinsAndEachCardSwapsItsFragmentAndColour() {
        // A new home opens with the skins card selected and HomeFragment placed in frameFragment.
        MainActivityNew home = openHome();
        assertSelected(home, R.id.cdSkins, HomeFragment.class);
        // click idles the main looper, so the fragment transaction has committed before
        // assertSelected reads frameFragment.
        click(home, R.id.cdAddons);
        assertSelected(home, R.id.cdAddons, AddonsFragment.class);
        click(home, R.id.cdMaps);
        assertSelected(home, R.id.cdMaps, MapsFragment.class);
        // Returning to skins checks that swapping works in both directions, not just away from the
        // first fragment.
        click(home, R.id.cdSkins);
        assertSelected(home, R.id.cdSkins, HomeFragment.class);
    }

    @Test
    public void homeAsksForWriteAccessAndRunsTheConfiguredActionOnceGranted() {
        // With this action set, the first home may only ask for write access; the link must wait
        // for the grant.
        AppConfig.actionMode = "2";
        AppConfig.actionValue = server.baseUrl() + "preview.html";
        MainActivityNew home = openHome();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // The permission request is the only intent started, and the null that follows proves the
        // ACTION_VIEW link was not launched before the grant.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once the permission is granted to the application, a second home starts the ACTION_VIEW
        // intent for actionValue straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = shadowOf(openHome()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(AppConfig.actionValue, link.getDataString());
    }

    @Test
    public void homeLoadsTheNetworksAdsButNoBannerForTheNbVariants() {
        // Nulling these statics first means the non-null checks below prove that this home loaded
        // them, not an earlier test.
        InterstitialAds.googleInterstitial = null;
        RewardAds.googleRewardedAd = null;
        // banner idles the looper first, so the banner view has been added to layAds before its
        // children are counted.
        assertTrue(banner(openHome()).getChildCount() > 0);
        assertTrue(InterstitialAds.googleInterstitial != null && RewardAds.googleRewardedAd != null);

        // With the NB network variant, layAds stays empty while the interstitial and rewarded
        // objects are still created and the rewarded ad reports ready.
        AppConfig.adNetwork = "APPLOVIN-M-NB";
        InterstitialAds.maxInterstitial = null;
        assertEquals(0, banner(openHome()).getChildCount());
        assertTrue(InterstitialAds.maxInterstitial != null && RewardAds.maxRewardedAd.isReady());
    }

    @Test
    public void listsLoadOnlineAndFilterByTheFieldAndTheToolbarSearch() throws Exception {
        ListSkinsctivityNew skins = openList(R.id.cdSkins, ListSkinsctivityNew.class);
        // An online list shows a ProgressDialog while the catalogue loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // The adapter is assigned only when the load finishes, so the test polls for it; by then
        // the loading dialog must have closed.
        TestSupport.waitFor(() -> skins.adapter != null);
        assertFalse(loading.isShowing());
        assertGrid(skins.recyclerView, 3, 3);
        // "fire" leaves 1 of the 3 skins, and search then puts a single space back into the field,
        // which brings all 3 back, as the next line checks.
        search(skins, "fire", 1);
        assertEquals(3, skins.adapter.getItemCount());
        // The upper-case toolbar query still leaves one skin.
        toolbarSearch(skins, "STONE");
        assertEquals(1, skins.adapter.getItemCount());

        ListMapActivityNew maps = openList(R.id.cdMaps, ListMapActivityNew.class);
        TestSupport.waitFor(() -> maps.adapter != null);
        // Maps use two columns, and the catalogue holds two of them.
        assertGrid(maps.recyclerView, 2, 2);
        search(maps, "harbor", 1);

        ListAddonsActivityNew addons = openList(R.id.cdAddons, ListAddonsActivityNew.class);
        TestSupport.waitFor(() -> addons.adapter != null);
        assertGrid(addons.recyclerView, 3, 2);
        search(addons, "gear", 1);
        // This runs after search has put a space back in the field, so "alien" is matched against
        // all the addons and leaves one.
        toolbarSearch(addons, "alien");
        assertEquals(1, addons.adapter.getItemCount());
    }

    @Test
    public void listsOfflineReadTheBundledCatalogueAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, each list reads the bundled catalogue: its grid is filled as
        // soon as setup returns, with the same column and item counts as online, and no loading
        // dialog is ever shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertGrid(openList(R.id.cdSkins, ListSkinsctivityNew.class).recyclerView, 3, 3);
        assertGrid(openList(R.id.cdMaps, ListMapActivityNew.class).recyclerView, 2, 2);
        assertGrid(openList(R.id.cdAddons, ListAddonsActivityNew.class).recyclerView, 3, 2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedLoadClosesTheLoadingDialogAndTellsTheUser() throws Exception {
        // The data URL points at a path the server does not serve, so every list's load fails.
        System.setProperty("app.data.url", server.baseUrl() + "missing.json");
        for (int card : new int[]{R.id.cdSkins, R.id.cdMaps, R.id.cdAddons}) {
            // Reset for each card, so the toast checked below belongs to this card.
            ShadowToast.reset();
            // Passing AppCompatActivity makes follow skip its class-name check, since this loop
            // opens three different list types.
            openList(card, AppCompatActivity.class);
            Dialog loading = ShadowDialog.getLatestDialog();
            TestSupport.waitFor(() -> !loading.isShowing());
            // The failure toast carries the error text, which contains "ClientError".
            assertTrue(ShadowToast.getTextOfLatestToast().contains("ClientError"));
        }
    }

    @Test
    public void anItemPutsItsFieldsInAppUtilsAndItsDetailShowsThem() throws Exception {
        // openDetail taps the first item, whose fields are copied into the AppUtils statics before
        // the detail starts.
        DetailSkinActivityNew skin = openDetail(R.id.cdSkins, DetailSkinActivityNew.class);
        assertEquals("Green Hero", AppUtils.skinName);
        assertEquals(server.baseUrl() + "skins/green_hero.png", AppUtils.skinUrl);
        // The skin detail titles itself with the name and loads into imgSkin a page whose URL ends
        // with "url=" followed by the skin URL.
        assertDetail(skin, R.id.imgSkin, "Green Hero", "url=" + AppUtils.skinUrl);

        DetailMapsActivityNew map = openDetail(R.id.cdMaps, DetailMapsActivityNew.class);
        assertEquals("Crystal Lab", AppUtils.mapTitle);
        assertEquals(server.baseUrl() + "maps/crystal_lab.zip", AppUtils.mapDownloadUrl);
        assertDetail(map, R.id.webview, "Crystal Lab", server.baseUrl() + "preview.html");

        DetailAddonsActivityNew addon = openDetail(R.id.cdAddons, DetailAddonsActivityNew.class);
        assertEquals("Alien Mobs", AppUtils.addonName);
        assertEquals(server.baseUrl() + "addons/alien_mobs.zip", AppUtils.addonZipUrl);
        // An addon carries both a zip URL and a behaviour mcpack URL; the install test below shows
        // both files being written.
        assertEquals(server.baseUrl() + "addons/alien_mobs_behavior.mcpack", AppUtils.addonMcpackUrl);
        assertDetail(addon, R.id.webview, "Alien Mobs", server.baseUrl() + "preview.html");
    }

    @Test
    public void tooFewCoinsSendToTheRewardScreenAndCloseTheDetail() throws Exception {
        // 99 is one short of the 100 that each install and each map download costs in the tests
        // below.
        AppConfig.coins = 99;
        for (Class<? extends Activity> screen : DETAILS) {
            Activity detail = openDetail(cardOf(screen), screen);
            // On each detail, both buttons give a "No coins" dialog whose primary button closes
            // it, starts RewardActivityNew and finishes the detail.
            for (int button : new int[]{R.id.tb_download, R.id.tb_install}) {
                click(detail, button);
                CoinDialog dialog = coinDialog("No coins");
                dialog.findViewById(R.id.btnPrimary).performClick();
                assertFalse(dialog.isShowing());
                assertEquals(RewardActivityNew.class.getName(),
                        shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
                assertTrue(detail.isFinishing());
            }
        }
    }

    @Test
    public void fromAndroid11InstallOnlyTellsItFailed() throws Exception {
        // At the runner's default SDK level, install shows "Failed install"; closing that dialog
        // leaves the detail open and the 100 coins untouched.
        AppConfig.coins = 100;
        for (Class<? extends Activity> screen : DETAILS) {
            Activity detail = openDetail(cardOf(screen), screen);
            click(detail, R.id.tb_install);
            CoinDialog dialog = coinDialog("Failed install");
            dialog.findViewById(R.id.btnPrimary).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(detail.isFinishing());
            assertEquals(100, AppConfig.coins);
        }
    }

    @Test
    public void belowAndroid11InstallPutsSkinsPacksAndWorldsInTheGamesFolders() throws Exception {
        // Level 29 selects the install path that writes into external storage; tearDown puts the
        // real level back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // 300 covers three installs at 100 each: 300 after the skin becomes 200, after the addon
        // 100, and after the map 0.
        AppConfig.coins = 300;
        File games = new File(Environment.getExternalStorageDirectory(), "games/com.mojang");

        click(openDetail(R.id.cdSkins, DetailSkinActivityNew.class), R.id.tb_install);
        // The skin image is copied byte for byte from the served file, and only then is the charge
        // seen.
        assertServed(new File(games, "minecraftpe/green_hero.png"), "skins/green_hero.png");
        TestSupport.waitFor(() -> AppConfig.coins == 200);

        click(openDetail(R.id.cdAddons, DetailAddonsActivityNew.class), R.id.tb_install);
        // An addon install writes two packs: the behaviour mcpack under the addon's name, and the
        // zip under the resource-pack name asserted here.
        assertServed(new File(games, "behavior_packs/Alien Mobs.mcpack"), "addons/alien_mobs_behavior.mcpack");
        assertServed(new File(games, "resource_packs/Alien Mobs..mcpack"), "addons/alien_mobs.zip");
        TestSupport.waitFor(() -> AppConfig.coins == 100);

        DetailMapsActivityNew map = openDetail(R.id.cdMaps, DetailMapsActivityNew.class);
        click(map, R.id.tb_install);
        // The map's success dialog appears with the charge already taken.
        CoinDialog done = waitForCoinDialog("Install success!");
        assertEquals(0, AppConfig.coins);
        File world = new File(games, "minecraftWorlds/Crystal Lab");
        // The world is extracted under its title; the test polls until db/CURRENT inside it has
        // content, because extraction can still be running when the dialog appears.
        TestSupport.waitFor(() -> new File(world, "db/CURRENT").length() > 0);
        // The success dialog also shows its secondary button.
        assertEquals(View.VISIBLE, done.findViewById(R.id.btnSecondary).getVisibility());
        done.findViewById(R.id.btnPrimary).performClick();
        assertFalse(done.isShowing());

        // An archive that cannot be extracted is told as failed and costs nothing.
        AppConfig.coins = 100;
        // Reset so that any toast counted next comes from this failed install.
        ShadowToast.reset();
        // urlBase is a public field, so reassigning it after the screen opened makes the next
        // install fetch data.json instead of the map archive.
        map.urlBase = server.baseUrl() + "data.json";
        click(map, R.id.tb_install);
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(map.getString(R.string.failed_install), ShadowToast.getTextOfLatestToast());
        assertEquals(100, AppConfig.coins);
    }

    @Test
    public void downloadsSaveIntoTheScreensFoldersAndTheMapDownloadWorksTwice() throws Exception {
        AppConfig.coins = 500;
        // The skin download lands in Documents, under a subfolder, named by the skin's display
        // name plus .png.
        click(openDetail(R.id.cdSkins, DetailSkinActivityNew.class), R.id.tb_download);
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        assertServed(new File(documents, "Skin Addon Catalogue/Green Hero.png"), "skins/green_hero.png");

        click(openDetail(R.id.cdAddons, DetailAddonsActivityNew.class), R.id.tb_download);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertServed(new File(downloads, "Alien Mobs.zip"), "addons/alien_mobs.zip");
        // The two downloads take the balance from 500 to 300.
        TestSupport.waitFor(() -> AppConfig.coins == 300);

        DetailMapsActivityNew map = openDetail(R.id.cdMaps, DetailMapsActivityNew.class);
        click(map, R.id.tb_download);
        // The first dialog is dismissed and the button pressed again, so a second map download
        // must also succeed and charge.
        waitForCoinDialog("Download success!").dismiss();
        click(map, R.id.tb_download);
        CoinDialog again = waitForCoinDialog("Download success!");
        // The exact length and bytes show that the second download replaced the first copy; a file
        // appended to would be twice the size.
        assertServed(new File(downloads, "Crystal Lab.zip"), "maps/crystal_lab.zip");
        // Two map downloads at 100 each take the balance from 300 to 100.
        assertEquals(100, AppConfig.coins);
        // Unlike the failed-install dialog, the download success button finishes the map detail.
        again.findViewById(R.id.btnPrimary).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void rewardScreenCreditsAWatchedAdAndGoesBackByItsToolbarArrow() throws Exception {
        MainActivityNew home = openHome();
        click(home, R.id.imgCoin);
        // The screen is built through a controller, so the test can later pause and resume it.
        ActivityController<RewardActivityNew> screen = Robolectric.buildActivity(RewardActivityNew.class,
                shadowOf(home).getNextStartedActivity()).setup();
        RewardActivityNew reward = screen.get();
        TextView coins = reward.findViewById(R.id.txtCoins);
        assertEquals(" 0", coins.getText().toString());

        // The balance is read only after pause().resume(), the cycle a full-screen ad puts the
        // screen through; the same 100 is then stored under "id" in the "Settings" preferences.
        click(reward, R.id.imgHover4);
        screen.pause().resume();
        assertEquals("100", coins.getText().toString());
        assertEquals(100, reward.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));

        // Under the ALIEN-V network a second reward screen adds another 100, giving 200.
        AppConfig.adNetwork = "ALIEN-V";
        click(home, R.id.imgCoin);
        ActivityController<RewardActivityNew> alien = Robolectric.buildActivity(RewardActivityNew.class,
                shadowOf(home).getNextStartedActivity()).setup();
        click(alien.get(), R.id.imgHover4);
        alien.pause().resume();
        assertEquals(200, AppConfig.coins);

        Toolbar toolbar = reward.findViewById(R.id.toolbar3);
        // The toolbar's navigation arrow is an ImageButton child without an id, so it is found by
        // type; clicking it finishes the first reward screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(reward.isFinishing());
    }

    /**
     * The three detail screens, walked in this order by the coin loops; cardOf maps each one back
     * to its home card.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] DETAILS = new Class[]{
            DetailSkinActivityNew.class, DetailMapsActivityNew.class, DetailAddonsActivityNew.class};

    private static int cardOf(Class<?> detail) {
        // Any class that is neither the skin nor the map detail falls through to the addons card.
        return detail == DetailSkinActivityNew.class ? R.id.cdSkins
                : detail == DetailMapsActivityNew.class ? R.id.cdMaps : R.id.cdAddons;
    }

    private static MainActivityNew openHome() {
        // Each call builds a new hub, so no intent started in an earlier step can be read by
        // mistake.
        MainActivityOld hub = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        click(hub, R.id.btnNewHome);
        return follow(hub, MainActivityNew.class);
    }

    private static <T extends Activity> T openFromHome(MainActivityNew home, int card, Class<T> list) {
        // Clicking the card selects it, and btnOpenList then opens the list for whichever card is
        // selected.
        click(home, card);
        click(home, R.id.btnOpenList);
        return follow(home, list);
    }

    private static <T extends Activity> T openList(int card, Class<T> list) {
        return openFromHome(openHome(), card, list);
    }

    /** Opens the list of the card online and taps its first item. */
    private static <T extends Activity> T openDetail(int card, Class<T> detail) throws Exception {
        // Passing Activity makes follow skip its class-name check, since any of the three lists
        // may open.
        Activity list = openList(card, Activity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        // The grid gets an exact 1080 by 1920 size and a layout pass so that view holders exist;
        // without them findViewHolderForAdapterPosition(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        T screen = follow(list, detail);
        // The first item passes its position as the "position" extra; the default of -1 would show
        // that the extra was missing.
        assertEquals(0, screen.getIntent().getIntExtra("position", -1));
        return screen;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Generic callers pass Activity or AppCompatActivity to skip the name check; the class is
        // still loaded from the intent, so the real screen is built.
        if (next != Activity.class && next != AppCompatActivity.class) {
            assertEquals(next.getName(), intent.getComponent().getClassName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> started = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the screen through create, start and resume with the intent that was
            // really started.
            return Robolectric.buildActivity(started, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError, so a wrong class name fails the test rather than
            // needing a throws clause.
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs any work the click posted to the main looper before the caller makes its
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSelected(MainActivityNew home, int card, Class<? extends Fragment> fragment) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        assertEquals(fragment, shown.getClass());
        for (int id : new int[]{R.id.cdSkins, R.id.cdAddons, R.id.cdMaps}) {
            // Only the selected card uses R.color.cardview; the other two must be white.
            int colour = home.getColor(id == card ? R.color.cardview : R.color.white);
            assertEquals(colour, ((CardView) home.findViewById(id)).getCardBackgroundColor().getDefaultColor());
        }
    }

    private static RelativeLayout banner(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.layAds);
    }

    private static void assertGrid(RecyclerView grid, int columns, int items) {
        assertEquals(columns, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(items, grid.getAdapter().getItemCount());
    }

    private static void search(Activity list, String text, int found) {
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        EditText field = list.findViewById(R.id.edt_search_text);
        field.setText(text);
        assertEquals(found, grid.getAdapter().getItemCount());
        // Putting a single space in the field brings the full list back, so the next search starts
        // from every item.
        field.setText(" ");
    }

    private static void toolbarSearch(Activity list, String query) {
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        SearchView view = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Passing true submits the query, as pressing the search key would.
        view.setQuery(query, true);
    }

    private static void assertDetail(Activity detail, int web, String title, String page) {
        assertEquals(title, ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        // endsWith lets the loaded URL carry a prefix, such as the viewer page before "url=".
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(web)).getLastLoadedUrl().endsWith(page));
        assertTrue(banner(detail).getChildCount() > 0);
    }

    private static CoinDialog coinDialog(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws if the latest dialog is not a CoinDialog, which fails the test.
        CoinDialog dialog = (CoinDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txtDialogTitle)).getText().toString());
        return dialog;
    }

    private static CoinDialog waitForCoinDialog(String title) throws Exception {
        // The dialog only follows background work, so the test polls until the latest dialog is a
        // CoinDialog that is showing.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CoinDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return coinDialog(title);
    }

    private void assertServed(File file, String path) throws Exception {
        // The expected bytes come from stubs/content, the same files the server sends.
        byte[] expected = Files.readAllBytes(Paths.get("stubs/content", path));
        // Waiting for the full length lets the background write finish before the contents are
        // compared.
        TestSupport.waitFor(() -> file.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }
}
