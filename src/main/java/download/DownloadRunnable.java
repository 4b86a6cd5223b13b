package download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import util.AppConfig;

/**
 * Streams a URL into a file of the screen's folder, then on the UI thread closes the screen's
 * dialog, takes 100 coins while coin mode is on and saves them, and tells the user where the
 * file went. A failure closes the dialog and tells the user. An addon's second pack is made with
 * chargeCoins false, so an install costs 100 like any other download.
 */
public class DownloadRunnable implements Runnable {
    private final Activity activity;
    private final String url;
    private final File file;
    private final ProgressDialog progressDialog;
    private final boolean chargeCoins;

    public DownloadRunnable(Activity activity, String url, File dir, String fileName, ProgressDialog progressDialog) {
        this(activity, url, dir, fileName, progressDialog, true);
    }

    public DownloadRunnable(Activity activity, String url, File dir, String fileName, ProgressDialog progressDialog, boolean chargeCoins) {
        this.activity = activity;
        this.url = url;
        this.file = new File(dir, fileName);
        this.progressDialog = progressDialog;
        this.chargeCoins = chargeCoins;
    }

    @Override
    public void run() {
        String failure = null;
        try {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        } catch (IOException e) {
            failure = e.toString();
        }
        final String error = failure;
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            if (error == null) {
                if (chargeCoins && AppConfig.coinsEnabled.equals("1")) {
                    AppConfig.coins = AppConfig.coins - 100;
                    activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", AppConfig.coins).apply();
                }
                Toast.makeText(activity, "Save Success to " + file.getPath(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Download Failed: " + error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
