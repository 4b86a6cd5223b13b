package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.TestSupport;

import com.Altalia.NgodingInc.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ContentServer;
import util.AppConfig;

/**
 * The start command (see README): serves the stand-in content, launches the manifest's launcher
 * activity under Robolectric, follows it to the hub and prints each screen reached, saving a PNG
 * of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServer server = TestSupport.serveContent();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(1, splash);
            // An empty adNetwork counts as not loaded yet, so content whose adNetwork is empty
            // makes waitFor give up after 15 seconds with an AssertionError.
            TestSupport.waitFor(() -> !AppConfig.adNetwork.isEmpty());
            System.out.println("config from " + server.baseUrl() + ": adNetwork=" + AppConfig.adNetwork
                    + " backupAdNetwork=" + AppConfig.backupAdNetwork + " bannerMode=" + AppConfig.bannerMode
                    + " coinsEnabled=" + AppConfig.coinsEnabled + " coins=" + AppConfig.coins);
            // The paused main looper runs delayed posts only when its clock moves, and 2100 ms
            // lets anything posted with up to that delay fire. If the splash has started nothing
            // by then, next is null and the next line throws NullPointerException.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The class comes from the intent rather than being named here, and the same intent is
            // passed on so its extras reach the new activity.
            Class<? extends Activity> hubClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            show(2, Robolectric.buildActivity(hubClass, next).setup().get());
        } finally {
            server.stop();
        }
    }

    /**
     * Idling first lets pending posts update the views. The exact 480x800 measure and layout
     * matches the bitmap size, and a rerun overwrites the file of the same step.
     */
    private static void show(int step, Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + step + ": " + activity.getClass().getName() + " " + texts);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getPath());
    }

    /**
     * Pre-order walk in which a view that is not VISIBLE hides its whole subtree and empty texts
     * are skipped. Buttons are TextViews, so their labels are collected too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
