/*
 * Robolectric tests for the splash screen's start-up. Online, it loads the content document into
 * the static AppConfig, takes the coin balance from the "Settings" preferences and opens the
 * first-design hub after a delay. Offline, or when the document is missing or unreadable, it shows
 * a dialog instead and never opens the hub. setUp starts the content server and blanks adNetwork
 * and coins, so a successful load shows up as a change.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Altalia.NgodingInc.ui.SplashActivity;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stubserver.ContentServer;
import util.AppConfig;
import util.AppUtils;
import util.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serveContent();
        AppConfig.adNetwork = "";
        AppConfig.coins = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onlineStartFillsConfigAndOpensHubAfterDelay() throws Exception {
        // The 300 stored under "id" is the balance AppConfig.coins is expected to take.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().putInt("id", 300).apply();
        ContextHolder.context = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppUtils.hasPermission(Manifest.permission.CAMERA));
        // The config arrives in the background, so the test waits for adNetwork to change from the
        // blank that setUp set.
        TestSupport.waitFor(() -> AppConfig.adNetwork.equals("ADMOB"));
        assertEquals("FACEBOOK", AppConfig.backupAdNetwork);
        assertEquals("admob-rewarded-main", AppConfig.rewardedId);
        assertEquals(300, AppConfig.coins);
        // Loading alone starts nothing; the hub waits for the splash delay.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // 2100 ms of main-looper time runs past the delay, after which the hub is started and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityOld.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartOffersCloseAndReload() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = latestDialog("Bad Connection");

        // The negative button reloads: it starts the splash again and finishes this one.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a fresh splash, the positive button only closes it, starting nothing.
        click(latestDialog("Bad Connection"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void serverErrorOrAnUnreadableDocumentIsToldWithTheSameChoices() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs", "content", "data.json")), "UTF-8");
        Path root = temp.newFolder().toPath();
        // Cutting the document to half its length leaves JSON that cannot be parsed.
        Files.write(root.resolve("data.json"), json.substring(0, json.length() / 2).getBytes("UTF-8"));
        ContentServer truncated = new ContentServer(root, 0);
        try {
            for (String url : new String[] {server.baseUrl() + "missing.json", truncated.baseUrl() + "data.json"}) {
                System.setProperty("app.data.url", url);
                // Reset so the latest dialog comes from this splash, not the previous round.
                ShadowDialog.reset();
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
                AlertDialog dialog = latestDialog("Server Error");
                // Running past the delay shows the hub is never opened after an error.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
                assertEquals(null, shadowOf(splash).getNextStartedActivity());
                click(dialog, DialogInterface.BUTTON_POSITIVE);
                assertTrue(splash.isFinishing());
                // adNetwork keeps its blank value, so nothing from a failed load reaches
                // AppConfig.
                assertEquals("", AppConfig.adNetwork);
            }
        } finally {
            truncated.stop();
        }
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs what the click posts, such as finishing or starting an activity, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog(String title) {
        // Idling first lets a dialog still being posted appear; a latest dialog that is not an
        // AlertDialog fails the cast.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView titleView = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(title, titleView.getText().toString());
        return dialog;
    }
}
