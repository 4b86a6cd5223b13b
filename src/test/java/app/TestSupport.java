package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.ContentServer;

/** Test helpers: the stand-in content server and waiting for background work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the content server on a free port and points the app's data address at it. */
    public static ContentServer serveContent() throws Exception {
        ContentServer server = ContentServer.start(0);
        System.setProperty("app.data.url", server.baseUrl() + "data.json");
        return server;
    }

    /** Runs the main looper until the condition holds (background work delivers through it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
