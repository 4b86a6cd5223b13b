/*
 * Shows one map's preview page and lets the user either download the map's zip or download and
 * install it as a Minecraft world. onCreate picks target folders by Android version, fills the ad
 * banner, wires the two buttons and loads the preview into the WebView. The download button runs
 * DownloadZipTask alone. The install button runs DownloadAndInstallTask, which writes the zip to
 * zipPath and then calls startUnzip, whose UnzipTask extracts it into extractDir. All tasks share
 * the progressDialog field, each replacing it before use, and when coin mode is on the final
 * success handler subtracts 100 coins and stores the new balance.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;
import util.AppUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import dialog.CoinDialog;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import listener.InstallCloseListener;
import listener.OpenAppListener;

import unzip.ZipExtractor;

public class DetailMapsActivityNew extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Shared by all three tasks: onPreExecute or startUnzip puts a new dialog here, and the
     * matching onPostExecute dismisses whatever the field holds at that moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Taken from the launching intent's "position" extra, else from saved state, else set to 1,
     * and written back in onSaveInstanceState.
     */
    public int position;
    /**
     * A single file path, not a folder: DownloadAndInstallTask writes the zip here and UnzipTask
     * reads it back.
     */
    public String zipPath;
    public WebView webView;
    /**
     * Set from AppUtils.mapDownloadUrl later in onCreate than the listeners that use it, which is
     * harmless because they read it only when tapped.
     */
    public String urlBase;
    /**
     * World folder named after AppUtils.mapTitle, ending in a slash, that UnzipTask fills.
     */
    public String extractDir;
    public DownloadAndInstallTask installTask;
    public DownloadZipTask downloadTask;
    public File worldsDir;
    /**
     * Target folder of DownloadZipTask; its location depends on the Android version, see onCreate.
     */
    public File downloadDir;

    public DetailMapsActivityNew() {
        this.position = 0;
    }

    /**
     * Takes the activity explicitly because it is static; the close button gets
     * InstallCloseListener and the second button OpenAppListener, both built with that activity.
     */
    public static void showInstallSuccessDialog(final DetailMapsActivityNew detailMapsActivityNew) {
        CoinDialog mCustomDialog = new CoinDialog(detailMapsActivityNew);

        mCustomDialog.setTitleText(detailMapsActivityNew.getString(R.string.install_succes));
        mCustomDialog.setDescriptionText(detailMapsActivityNew.getString(R.string.install_succes_description));
        mCustomDialog.setPrimaryButtonText(detailMapsActivityNew.getString(R.string.close));
        mCustomDialog.setSecondaryButtonText(detailMapsActivityNew.getString(R.string.openapp));

        mCustomDialog.primaryListener = new InstallCloseListener(detailMapsActivityNew);
        mCustomDialog.secondaryListener = new OpenAppListener(detailMapsActivityNew);
        mCustomDialog.show();
    }

    /**
     * Second step of the install path, called on the main thread from
     * DownloadAndInstallTask.onPostExecute after that task has dismissed its own dialog. It shows
     * a non-cancelable spinner, which UnzipTask.onPostExecute later dismisses, and passes zipPath
     * and extractDir as the two-element array that UnzipTask.doInBackground reads by index. The
     * caller catches the declared IOException and only prints it.
     */
    public final void startUnzip() throws IOException {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        UnzipTask unzipTask = new UnzipTask();
        String zipFilePath = zipPath;
        String getDirectory = extractDir;
        unzipTask.execute(new String[]{zipFilePath, getDirectory});
    }

    /**
     * The View parameter matches the signature Android requires for an android:onClick handler; it
     * just closes this screen.
     */
    public void keluar(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map_new);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(view -> finish());
        setTitle(AppUtils.mapTitle);
        Bundle intentBundle = getIntent().getExtras();
        // Order of sources: the intent extras, then saved state, then 1. If extras exist but lack
        // the key, Bundle.getInt gives 0.
        if (intentBundle != null)
            position = intentBundle.getInt("position");
        else
            position = savedInstanceState != null ? savedInstanceState.getInt("position") : 1;

        // On Android 11 (API 30) and later both folders are the public Downloads directory;
        // earlier versions use the Minecraft worlds folder and a folder named after the app on
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
            downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            worldsDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }
        // The mkdirs result is ignored; if downloadDir still does not exist, DownloadZipTask later
        // fails to open its output file and shows "Download Failed".
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        // Show the banner of the configured ad network
        RelativeLayout adContainer = findViewById(R.id.layAds);
        // bannerMode "1" uses AdManager with the main banner IDs; any other value uses
        // BackupAdManager with the alternate IDs. An unlisted network value shows no banner.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "IRON":
                AdManager.showIronBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "APPLOVIN-D":
                AdManager.showApplovinDBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, adContainer, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
        }

        // In coin mode a download needs at least 100 coins, so a balance of 99 opens the no-coins
        // dialog instead; without coin mode the download always starts. No coins are taken here,
        // only after a finished download.
        Button downloadButton = findViewById(R.id.tb_download);
        downloadButton.setOnClickListener(view -> {
            if (AppConfig.coinsEnabled.equals("1")) {
                if (AppConfig.coins >= 100) {
                    downloadTask = new DownloadZipTask();
                    downloadTask.execute(new String[]{urlBase});
                } else {
                    CoinDialog mCustomDialog = new CoinDialog(DetailMapsActivityNew.this);

                    mCustomDialog.setTitleText(getString(R.string.no_coins));
                    mCustomDialog.setDescriptionText(getString(R.string.no_coins_description));
                    mCustomDialog.setPrimaryButtonText(getString(R.string.watch_ads));

                    // Watch ads dismisses the dialog, opens RewardActivityNew and closes this
                    // screen.
                    mCustomDialog.primaryListener = dialog -> {
                        dialog.dismiss();

                        Intent moveIntent = new Intent(DetailMapsActivityNew.this, RewardActivityNew.class);
                        startActivity(moveIntent);
                        finish();
                    };

                    mCustomDialog.show();
                }
            } else {
                downloadTask = new DownloadZipTask();
                downloadTask.execute(new String[]{urlBase});
            }
        });

        urlBase = AppUtils.mapDownloadUrl;
        // One fixed file, so each install overwrites the zip of the previous one.
        zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        // Example: a title of Ben Town gives <external
        // storage>/games/com.mojang/minecraftWorlds/Ben Town/.
        extractDir = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + AppUtils.mapTitle + "/";
        // An AsyncTask instance can be executed only once, so each tap makes a fresh task before
        // executing it.
        installTask = new DetailMapsActivityNew.DownloadAndInstallTask();
        downloadTask = new DetailMapsActivityNew.DownloadZipTask();

        Button installButton = findViewById(R.id.tb_install);
        // Unlike download, install is refused on Android 11 and later in both coin modes: a
        // failure dialog appears and nothing is downloaded or charged. On older versions coin mode
        // still needs 100 coins before DownloadAndInstallTask starts, and a shortfall leads to the
        // same reward prompt as the download button.
        installButton.setOnClickListener(view -> {
            if (AppConfig.coinsEnabled.equals("1")) {
                if (AppConfig.coins >= 100) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CoinDialog mCustomDialog = new CoinDialog(DetailMapsActivityNew.this);

                        mCustomDialog.setTitleText(getString(R.string.failed_install));
                        mCustomDialog.setDescriptionText(getString(R.string.failed_install_description));
                        mCustomDialog.setPrimaryButtonText(getString(R.string.close));

                        // Closes only the dialog; the activity stays on screen.
                        mCustomDialog.primaryListener = new DialogDismissListener();
                        mCustomDialog.show();
                    } else {
                        installTask = new DownloadAndInstallTask();
                        installTask.execute(new String[]{urlBase});
                    }
                } else {
                    CoinDialog mCustomDialog = new CoinDialog(DetailMapsActivityNew.this);

                    mCustomDialog.setTitleText(getString(R.string.no_coins));
                    mCustomDialog.setDescriptionText(getString(R.string.no_coins_description));
                    mCustomDialog.setPrimaryButtonText(getString(R.string.watch_ads));

                    mCustomDialog.primaryListener = dialog -> {
                        dialog.dismiss();

                        Intent moveIntent = new Intent(DetailMapsActivityNew.this, RewardActivityNew.class);
                        startActivity(moveIntent);
                        finish();
                    };

                    mCustomDialog.show();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CoinDialog mCustomDialog = new CoinDialog(DetailMapsActivityNew.this);
                    mCustomDialog.setTitleText(getString(R.string.failed_install));
                    mCustomDialog.setDescriptionText(getString(R.string.failed_install_description));
                    mCustomDialog.setPrimaryButtonText(getString(R.string.close));
                    mCustomDialog.primaryListener = new InstallDismissListener();
                    mCustomDialog.show();
                } else {
                    installTask = new DownloadAndInstallTask();
                    installTask.execute(new String[]{urlBase});
                }
            }
        });

        TextView titleText = findViewById(R.id.txt_judul);
        titleText.setText(AppUtils.mapTitle);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.loadUrl(AppUtils.mapPreviewUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate when the launching intent carries no extras.
        outState.putInt("position", position);
    }

    /**
     * Extracts off the main thread; the input is {zip path, target folder} and the result is
     * Boolean.TRUE or Boolean.FALSE.
     */
    public final class UnzipTask extends AsyncTask {

        /**
         * Does nothing for an existing folder; otherwise creates it with its parents and throws
         * RuntimeException if that fails, which doInBackground catches as a general Exception.
         */
        public static void ensureDirectory(File dir) {
            if (dir.exists())
                return;
            if (!dir.mkdirs()) {
                throw new RuntimeException("Can not create dir " + dir);
            }
        }

        /**
         * Compares canonical paths, so ".." segments and symbolic links are resolved before the
         * check. A path equal to the base, or starting with the base plus a separator, passes; the
         * separator keeps a sibling such as /w/MapX from matching the base /w/Map. Example: an
         * entry named ../x under /w/Map resolves to /w/x and throws IOException.
         */
        private static void checkInsideDirectory(File file, String directory) throws IOException {
            String basePath = new File(directory).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + file);
            }
        }

        /**
         * A directory entry only gets its folder; a file entry gets its parent folders, then is
         * copied in 1024-byte chunks, replacing any existing file of that name. Both kinds pass
         * checkInsideDirectory before anything is written.
         */
        public static void extractEntry(ZipFile zipFile, ZipEntry entry, String directory) throws IOException {
            if (entry.isDirectory()) {
                File file = new File(directory, entry.getName());
                checkInsideDirectory(file, directory);
                ensureDirectory(file);
            } else {
                File file = new File(directory, entry.getName());
                checkInsideDirectory(file, directory);
                // Needed for zips that list a file without a separate entry for its folder.
                if (!file.getParentFile().exists()) {
                    ensureDirectory(file.getParentFile());
                }
                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int count;
                while ((count = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, count);
                }
                bos.flush();
                bos.close();
                bis.close();
            }
        }

        @Override
        public final Object doInBackground(Object[] paths) {
            String zipFilePath = ((String[]) paths)[0];
            String getDirectory = ((String[]) paths)[1];
            File zipFile = new File(zipFilePath);
            try (ZipFile zip = new ZipFile(zipFile)) {
                Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
                while (zipFileEntries.hasMoreElements()) {
                    ZipEntry entry = zipFileEntries.nextElement();
                    extractEntry(zip, entry, getDirectory);
                }
                new ZipExtractor(zipPath, extractDir).extract();
            } catch (Exception e) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }

        @Override
        public final void onPostExecute(Object result) {
            // doInBackground returns only Boolean values, so the cast and unboxing hold.
            Boolean success = (Boolean) result;
            progressDialog.dismiss();
            if (success) {
                showInstallSuccessDialog(DetailMapsActivityNew.this);
                // Coins are deducted and persisted only when the world was extracted, and only
                // while coin mode is on. The balance is stored under "id" in the "Settings"
                // preferences.
                if (AppConfig.coinsEnabled.equals("1")) {
                    // The 100-coin minimum was checked when the button was tapped, so for example
                    // a balance of 150 becomes 50 here.
                    AppConfig.coins -= 100;
                    SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putInt("id", AppConfig.coins);
                    editor1.apply();
                }
            } else {
                Toast.makeText(DetailMapsActivityNew.this, getString(R.string.failed_install), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * First step of install: downloads urlBase into zipPath under a horizontal progress bar, then
     * hands over to startUnzip, which does the extraction and charging.
     */
    public final class DownloadAndInstallTask extends AsyncTask {
        /**
         * Set to "true" or "false" by doInBackground and read by onPostExecute, because
         * doInBackground always returns null.
         */
        public String status = "";

        @Override
        public final Object doInBackground(Object[] objects) {
            try {
                URL url = new URL(((String[]) objects)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // Taken from the response headers; URLConnection gives -1 when the server sends no
                // length.
                int totalFileSize = connection.getContentLength();

                // url.openStream opens a second connection for the body; the first one supplies
                // only the length.
                try (InputStream in = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(zipPath)) {

                    byte[] buffer = new byte[1024];
                    int bufferLength;
                    long total = 0;

                    while ((bufferLength = in.read(buffer)) != -1) {
                        total += bufferLength;
                        // Percent as text: after 512000 of 1024000 bytes, (512000 * 100) / 1024000
                        // = 50. total is a long, so the multiplication does not overflow for large
                        // files.
                        publishProgress(new String[]{"" + (int) ((total * 100) / totalFileSize)});
                        output.write(buffer, 0, bufferLength);
                    }
                }
                status = "true";
            } catch (Exception e) {
                // Any failure, whether network or file, ends here and marks the run as failed.
                status = "false";
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            String result = (String) o;
            progressDialog.dismiss();
            // Decides on status rather than the null result; the download dialog is dismissed
            // first so startUnzip can show its spinner.
            if (status.equalsIgnoreCase("true")) {
                try {
                    // The success dialog and the coin deduction follow in UnzipTask.onPostExecute,
                    // once extraction worked.
                    startUnzip();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(DetailMapsActivityNew.this, "Download Failed", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            // Replaces the shared field so that onPostExecute dismisses this dialog and not an
            // older one.
            progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            String[] progress = (String[]) values;
            Log.d("ANDRO_ASYNC", progress[0]);
            // Runs on the main thread after each publishProgress call and turns the text back into
            // the bar's percent value.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * Downloads urlBase into downloadDir, named mapTitle plus ".zip", with no extraction.
     */
    public final class DownloadZipTask extends AsyncTask {
        public final DetailMapsActivityNew activity = DetailMapsActivityNew.this;
        public String status = "";

        @Override
        public final Object doInBackground(Object[] objects) {
            try {
                URL url = new URL(((String[]) objects)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int totalFileSize = connection.getContentLength();

                try (InputStream in = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(downloadDir + "/" + AppUtils.mapTitle + ".zip")) {

                    byte[] buffer = new byte[1024];
                    int bufferLength;
                    long total = 0;

                    while ((bufferLength = in.read(buffer)) != -1) {
                        total += bufferLength;
                        // Same percent calculation as in DownloadAndInstallTask.
                        publishProgress(new String[]{"" + (int) ((total * 100) / totalFileSize)});
                        output.write(buffer, 0, bufferLength);
                    }
                }
                status = "true";
            } catch (Exception e) {
                status = "false";
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            String result = (String) o;
            progressDialog.dismiss();
            // On failure the progress dialog closes, the user is told, and no coins change.
            if (status.equalsIgnoreCase("true")) {
                // The description shows the download-success text directly followed by the app
                // name; the close button gets a FinishListener built with this task.
                CoinDialog mCustomDialog = new CoinDialog(DetailMapsActivityNew.this);

                mCustomDialog.setTitleText(getString(R.string.download_succes));
                mCustomDialog.setDescriptionText(getString(R.string.download_succes_description) + getString(R.string.app_name));
                mCustomDialog.setPrimaryButtonText(getString(R.string.close));

                mCustomDialog.primaryListener = new FinishListener(this);
                mCustomDialog.show();

                // Only a finished download is charged, at the same 100 coins and under the same
                // "Settings" key as an install.
                if (AppConfig.coinsEnabled.equals("1")) {
                    AppConfig.coins -= 100;

                    SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putInt("id", AppConfig.coins);
                    editor1.apply();
                }
            } else {
                Toast.makeText(DetailMapsActivityNew.this, "Download Failed", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            // Replaces the shared progressDialog so that onPostExecute dismisses this one.
            progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            String[] progress = (String[]) values;
            Log.d("ANDRO_ASYNC", progress[0]);
            // Runs on the main thread after each publishProgress and sets the bar to the parsed
            // percent.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }
}
