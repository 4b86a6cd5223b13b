/*
 * Robolectric tests drive the first-design catalogue the way a user would: they build the hub,
 * click one of its buttons, then build whatever activity that click started, so every list, detail
 * and reward screen runs with the intent the app itself produced. setUp starts the content server
 * and resets the static AppConfig and RewardAds fields that these screens read and write. tearDown
 * stops the server and restores the SDK level that some tests override. Lists fill in the
 * background, so tests poll with TestSupport.waitFor; dialogs and posted work need the main looper
 * idled. Coin balances are checked both in AppConfig.coins and in the "Settings" preferences.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.DetailMapsActivity;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;
import com.Altalia.NgodingInc.ui.old.RewardActivity;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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
import java.nio.file.Path;
import java.nio.file.Paths;

import ads.banner.RewardAds;
import stubserver.ContentServer;
import util.AppConfig;

/** The first-design catalogue, opened from the hub against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class OldCatalogueTest {
    /**
     * Parallel to SIZES: the hub button at index i opens a list expected to hold SIZES[i] entries,
     * so skins expect 3 and maps, addons and more expect 2 each.
     */
    private static final int[] LISTS = {R.id.btnSkins, R.id.btnMaps, R.id.btnAddons, R.id.btnMore};
    private static final int[] SIZES = {3, 2, 2, 2};
    /**
     * Package that the map flow's Open button launches; the map test registers a launcher activity
     * under it.
     */
    private static final String GAME = "com.mojang.minecraftpe";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ContentServer server;
    /**
     * Read when the test instance is built, so tearDown can put back the level after tests that
     * set SDK_INT to 29 through reflection.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serveContent();
        // These fields are static and the screens change them, so each test starts from the same
        // ad setup, a 100-coin balance and no earned reward.
        AppConfig.adNetwork = "ADMOB";
        AppConfig.backupAdNetwork = "FACEBOOK";
        AppConfig.bannerMode = "1";
        AppConfig.bannerId = "admob-banner-main";
        AppConfig.backupBannerId = "fb-banner-backup";
        AppConfig.coinsEnabled = "1";
        AppConfig.coins = 100;
        RewardAds.rewardEarned = false;
    }

    @After
    public void tearDown() {
        server.stop();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void eachListFillsAThreeColumnGridFromTheServerAndClosesLoading() throws Exception {
        for (int i = 0; i < LISTS.length; i++) {
            Activity list = fromHub(LISTS[i]);
            // Taken right after the list opens, so this is that list's loading dialog, which must
            // be dismissed once the items arrive.
            Dialog loading = ShadowDialog.getLatestDialog();
            int size = SIZES[i];
            TestSupport.waitFor(() -> count(list) == size);
            assertFalse(loading.isShowing());
            assertEquals(3, ((GridLayoutManager) grid(list).getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void aFailedLoadClosesLoadingAndIsTold() throws Exception {
        // The system property redirects the app's data URL; a path the server lacks makes every
        // list's load fail.
        System.setProperty("app.data.url", server.baseUrl() + "missing.json");
        for (int list : LISTS) {
            ShadowToast.reset();
            Activity screen = fromHub(list);
            Dialog loading = ShadowDialog.getLatestDialog();
            TestSupport.waitFor(() -> !loading.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Error"));
            // count gives -1 only when the grid has no adapter, so this proves no adapter was set,
            // not merely an empty one.
            assertEquals(-1, count(screen));
        }
    }

    @Test
    public void anEntryMissingAFieldShowsTheParseErrorAndNoGrid() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs", "content", "data.json")), "UTF-8");
        // Each replaceFirst renames only the first occurrence of one of four keys, enough to make
        // the parse fail; the toast then carries the JSONException text.
        for (String field : new String[] {"\"view_skin\"", "\"des_map\"", "\"addR_url\"", "\"link\""}) {
            json = json.replaceFirst(field, "\"gone\"");
        }
        Path root = temp.newFolder().toPath();
        Files.write(root.resolve("data.json"), json.getBytes("UTF-8"));
        ContentServer broken = new ContentServer(root, 0);
        System.setProperty("app.data.url", broken.baseUrl() + "data.json");
        try {
            for (int list : LISTS) {
                ShadowToast.reset();
                Activity screen = fromHub(list);
                TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("org.json.JSONException"));
                assertEquals(-1, count(screen));
            }
        } finally {
            broken.stop();
        }
    }

    @Test
    public void offlineEachListFillsFromTheAsset() {
        // With no active network the lists read a bundled asset; counts are checked without
        // waiting and no loading dialog ever appears.
        goOffline();
        for (int i = 0; i < LISTS.length; i++) {
            Activity list = fromHub(LISTS[i]);
            assertEquals(SIZES[i], count(list));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void searchNarrowsToNamesContainingTheTextIgnoringCase() {
        goOffline();
        // Index i pairs each query with LISTS[i] (skins, maps, addons); the mixed case shows
        // matching ignores case, and counts change with no wait, so filtering is synchronous.
        String[] queries = {"GREEN", "lab", "Gear"};
        for (int i = 0; i < queries.length; i++) {
            Activity list = fromHub(LISTS[i]);
            EditText search = list.findViewById(R.id.edt_search_text);
            search.setText(queries[i]);
            assertEquals(1, count(list));
            // Whitespace-only text acts as no filter and brings back the whole list.
            search.setText("  ");
            assertEquals(SIZES[i], count(list));
        }
    }

    @Test
    public void anItemOpensItsDetailWithNamePreviewAndBanner() throws Exception {
        String[] names = {"Fire Alien", "Harbor City", "Explorer Gear"};
        // A skin preview is the viewer URL with the skin image URL appended; maps and addons load
        // preview.html in their own web view.
        String[] previews = {
                "https://skinviewer.example/Skintool/tools/3dskinviewer/index.php?url=" + server.baseUrl() + "skins/fire_alien.png",
                server.baseUrl() + "preview.html", server.baseUrl() + "preview.html"};
        int[] webViews = {R.id.imgSkin, R.id.webview, R.id.webview};
        for (int i = 0; i < names.length; i++) {
            // Position 1 opens the second entry, and the detail gets it as the "position" extra.
            Activity detail = detailFromHub(LISTS[i], 1);
            assertEquals(1, detail.getIntent().getIntExtra("position", -1));
            assertEquals(names[i], ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
            assertEquals(previews[i], shadowOf((WebView) detail.findViewById(webViews[i])).getLastLoadedUrl());
            // The banner fills in posted work, so the looper is idled before layAds is searched
            // for the main banner id.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(detail.findViewById(R.id.layAds), "admob-banner-main"));
        }
        // The skin preview's fullscreen video gets the app's default poster.
        WebChromeClient chrome = shadowOf((WebView) detailFromHub(R.id.btnSkins, 0).findViewById(R.id.imgSkin)).getWebChromeClient();
        // The custom view must be shown before the poster is asked for; the poster is compared by
        // pixels to the decoded default_poster drawable.
        chrome.onShowCustomView(new View(RuntimeEnvironment.getApplication()), null);
        assertTrue(chrome.getDefaultVideoPoster().sameAs(BitmapFactory.decodeResource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.default_poster)));
    }

    @Test
    public void downloadSavesTheFileAndTakes100Coins() throws Exception {
        String[] files = {"skins/green_hero.png", "maps/crystal_lab.zip", "addons/alien_mobs.zip"};
        // Saved names are the entry name plus the served file's extension, e.g.
        // skins/green_hero.png becomes "Green Hero.png" in appFolder().
        String[] saved = {"Green Hero.png", "Crystal Lab.zip", "Alien Mobs.zip"};
        for (int i = 0; i < files.length; i++) {
            // Coins on with 100 for skins and addons; with coins off, a map costs nothing.
            AppConfig.coinsEnabled = i == 1 ? "0" : "1";
            AppConfig.coins = 100;
            ShadowToast.reset();
            Activity detail = detailFromHub(LISTS[i], 0);
            detail.findViewById(R.id.tb_download).performClick();
            File file = new File(appFolder(), saved[i]);
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
            assertArrayEquals(served(files[i]), Files.readAllBytes(file.toPath()));
            // With coins on, 100 minus the 100 price leaves 0; the free map leaves the balance at
            // 100.
            assertEquals(i == 1 ? 100 : 0, AppConfig.coins);
            assertEquals(0, prefsCoins());
            // The toast names the full path of the saved file.
            assertTrue(ShadowToast.getTextOfLatestToast().contains(file.getPath()));
        }
    }

    @Test
    public void tooFewCoinsOffersGetCoinsWhichClosesTheListAndTheDetail() throws Exception {
        // One coin short of the 100 price.
        AppConfig.coins = 99;
        Activity list = fromHub(R.id.btnMaps);
        TestSupport.waitFor(() -> count(list) == 2);
        Activity detail = openItem(list, 0);
        detail.findViewById(R.id.tb_download).performClick();
        AlertDialog dialog = alert("No coins");
        // Only one dialog may be showing, so the list's loading dialog must already be closed when
        // "No coins" appears.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // The positive button finishes both the detail and the list behind it, and no coins are
        // taken.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals(99, AppConfig.coins);
    }

    @Test
    public void installOnAndroid11OffersDownloadInstead() throws Exception {
        String[] saved = {"Green Hero.png", "Crystal Lab.zip", "Alien Mobs.zip"};
        for (int i = 0; i < saved.length; i++) {
            AppConfig.coins = 100;
            Activity detail = detailFromHub(LISTS[i], 0);
            detail.findViewById(R.id.tb_install).performClick();
            click(alert("Failed Install"), DialogInterface.BUTTON_POSITIVE);
            TestSupport.waitFor(() -> AppConfig.coins == 0);
            assertTrue(new File(appFolder(), saved[i]).isFile());
        }
    }

    @Test
    public void belowAndroid11SkinsAndAddonPacksGoIntoTheGameFolders() throws Exception {
        // SDK 29 selects the older install path that writes into the game folders under external
        // storage.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // 200 coins pay for both installs: 100 for the skin and 100 for the addon, leaving 0.
        AppConfig.coins = 200;
        ShadowToast.reset();
        detailFromHub(R.id.btnSkins, 0).findViewById(R.id.tb_install).performClick();
        detailFromHub(R.id.btnAddons, 0).findViewById(R.id.tb_install).performClick();
        // Three files saved; the addon's two packs cost 100 together.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(0, AppConfig.coins);
        String games = Environment.getExternalStorageDirectory() + "/games/com.mojang/";
        assertArrayEquals(served("skins/green_hero.png"),
                Files.readAllBytes(Paths.get(games + "minecraftpe/green_hero.png")));
        assertArrayEquals(served("addons/alien_mobs_behavior.mcpack"),
                Files.readAllBytes(Paths.get(games + "behavior_packs/Alien Mobs.mcpack")));
        assertArrayEquals(served("addons/alien_mobs_resource.mcpack"),
                Files.readAllBytes(Paths.get(games + "resource_packs/Alien Mobs..mcpack")));
    }

    @Test
    public void belowAndroid11AMapIsExtractedIntoItsWorldAndOpenStartsTheGame() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // Registering a launcher activity for the game package lets the app's launch intent
        // resolve, so Open can start it.
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = GAME;
        game.activityInfo.name = GAME + ".MainActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GAME), game);
        AppConfig.coins = 200;
        Activity detail = detailFromHub(R.id.btnMaps, 0);
        detail.findViewById(R.id.tb_install).performClick();
        File world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Crystal Lab");
        // Preferences reaching 100 means one 100-coin charge has been taken from 200.
        TestSupport.waitFor(() -> prefsCoins() == 100);
        // A non-empty db/CURRENT shows the archive was extracted into the world folder named after
        // the map.
        assertTrue(new File(world, "db/CURRENT").length() > 0);
        AlertDialog success = alert("Install Success!!");
        click(success, DialogInterface.BUTTON_POSITIVE);
        assertEquals(GAME, shadowOf(detail).getNextStartedActivity().getComponent().getPackageName());
        detail.findViewById(R.id.tb_install).performClick();
        // Installing again must raise a new AlertDialog, so the wait ends only when it differs
        // from the first success dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != success && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog again = alert("Install Success!!");
        // The negative button only closes the dialog.
        click(again, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(again.isShowing());

        // An archive that cannot be extracted is told as failed and costs nothing.
        AppConfig.coins = 100;
        ShadowToast.reset();
        ((DetailMapsActivity) detail).downloadUrl = server.baseUrl() + "data.json";
        detail.findViewById(R.id.tb_install).performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
        // Exact toast text; the balance keeps the 100 set above, so a failed extraction is not
        // charged.
        assertEquals("Failed Install", ShadowToast.getTextOfLatestToast());
        assertEquals(100, AppConfig.coins);
    }

    @Test
    public void theHubStartsTheAdSdksOfItsNetwork() throws Exception {
        // Both keys are cleared so only this test's hub start-up can set them.
        ReflectionHelpers.setStaticField(StartAppSDK.class, "appId", null);
        ReflectionHelpers.setStaticField(IronSource.class, "appKey", null);
        AppConfig.appId = "network-app-key";
        AppConfig.adNetwork = "STARTAPP";
        Activity skins = fromHub(R.id.btnSkins);
        shadowOf(Looper.getMainLooper()).idle();
        // With STARTAPP as the network, the list's banner area shows the StartApp native ad text.
        assertTrue(shows(skins.findViewById(R.id.layAds), "StartApp native ad"));

        AppConfig.adNetwork = "IRON";
        AppConfig.backupRewardedId = "iron-rewarded";
        ActivityController<RewardActivity> reward = rewardFromHub();
        reward.get().findViewById(R.id.imgHover4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reward is credited on resume, taking 100 to 200.
        reward.pause().resume();
        assertEquals(200, AppConfig.coins);
    }

    @Test
    public void aMoreEntryOpensItsLink() throws Exception {
        Activity more = fromHub(R.id.btnMore);
        TestSupport.waitFor(() -> count(more) == 2);
        // The second More entry starts an ACTION_VIEW intent for its link.
        grid(more).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.baseUrl() + "preview.html", link.getDataString());
    }

    @Test
    public void theVideoShowsTheRewardedAdWhoseRewardAdds100Coins() throws Exception {
        AppConfig.rewardedId = "admob-rewarded-main";
        AppConfig.backupRewardedId = "fb-rewarded-backup";
        ActivityController<RewardActivity> reward = rewardFromHub();
        ImageView gif = reward.get().findViewById(R.id.imgCoins);
        // Waits until the coin animation has a drawable, i.e. the screen finished loading it.
        TestSupport.waitFor(() -> gif.getDrawable() != null);
        reward.get().findViewById(R.id.imgHover4).performClick();
        assertTrue(RewardAds.rewardEarned);
        // The click marks the reward earned, but the balance stays 100 until the screen resumes.
        assertEquals(100, AppConfig.coins);
        reward.pause().resume();
        assertEquals(200, AppConfig.coins);
        assertEquals(200, prefsCoins());
        // After resume the 200 is stored in preferences and shown in txtCoins.
        assertEquals("200", ((TextView) reward.get().findViewById(R.id.txtCoins)).getText().toString());

        // With ALIEN-V as backup network, coins reach 300 right after the click, with no pause and
        // resume.
        AppConfig.backupAdNetwork = "ALIEN-V";
        reward = rewardFromHub();
        reward.get().findViewById(R.id.imgHover4).performClick();
        assertEquals(300, AppConfig.coins);
        assertEquals(300, prefsCoins());
        assertEquals("300", ((TextView) reward.get().findViewById(R.id.txtCoins)).getText().toString());

        // ALIEN-V as the main network with FACEBOOK as backup goes back to crediting on resume:
        // 300 to 400.
        AppConfig.adNetwork = "ALIEN-V";
        AppConfig.backupAdNetwork = "FACEBOOK";
        reward = rewardFromHub();
        reward.get().findViewById(R.id.imgHover4).performClick();
        reward.pause().resume();
        assertEquals(400, AppConfig.coins);
    }

    /**
     * Builds the hub, clicks the reward button and builds RewardActivity from the started intent;
     * idling lets its posted setup run before the caller reads it.
     */
    private static ActivityController<RewardActivity> rewardFromHub() {
        MainActivityOld hub = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        hub.findViewById(R.id.btnReward).performClick();
        ActivityController<RewardActivity> reward = Robolectric.buildActivity(RewardActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return reward;
    }

    /**
     * Each call builds a fresh hub, so screens from different calls do not share a hub instance.
     */
    private static Activity fromHub(int button) {
        MainActivityOld hub = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        hub.findViewById(button).performClick();
        return next(hub);
    }

    /**
     * The list fills in the background, so this waits until it holds more than position items; a
     * position at or past the final count makes the wait fail.
     */
    private static Activity detailFromHub(int button, int position) throws Exception {
        Activity list = fromHub(button);
        TestSupport.waitFor(() -> count(list) > position);
        return openItem(list, position);
    }

    private static Activity openItem(Activity list, int position) {
        // grid() lays the view out first; an unlaid RecyclerView has no view holder to click.
        grid(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(list);
    }

    private static Activity next(Activity from) {
        // The class name in the started intent picks the screen to build, so one helper serves
        // list, detail and link screens; if nothing was started the intent is null and this
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown view under this one has the text (a filled banner shows its unit). */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE ends the search at once, so text inside a hidden banner is
        // never reported.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            // The whole text must match, not a part of it.
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView grid(Activity list) {
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Exact 1080 by 1920 measure and layout make the RecyclerView bind view holders, which
        // findViewHolderForAdapterPosition needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static int count(Activity list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // -1 means no adapter was set; 0 would mean an adapter with no items.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static byte[] served(String path) throws Exception {
        // Same file tree the content server is started from, so downloads can be compared byte for
        // byte.
        return Files.readAllBytes(Paths.get("stubs", "content", path));
    }

    private static int prefsCoins() {
        // -1 when the balance was never stored under "id".
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", -1);
    }

    private static void click(AlertDialog dialog, int button) {
        // Idling after the click lets the handlers the dialog posts run before anything is
        // asserted.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog alert(String title) {
        // Idling first lets a dialog that is still being posted appear; a latest dialog that is
        // not an AlertDialog fails the cast.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static File appFolder() {
        // Downloads go to a folder named after the app inside the public Documents directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
