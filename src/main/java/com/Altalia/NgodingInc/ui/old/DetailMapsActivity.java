/*
 * Shows one map entry, picked by position from MapAdapter.items, with its title, a WebView
 * preview, a banner ad and buttons to download or install it. Download hands the work to
 * DownloadRunnable on a plain thread. Install, below Android 11, chains DownloadTask, which saves
 * the archive to zipPath, into unzip(), which runs UnzipTask to extract it into worldPath. The two
 * tasks share the progressDialog field: each replaces it in turn and dismisses it. They also share
 * the path fields set in onCreate. When coin mode is on, both buttons need at least 100 coins, and
 * a successful install deducts 100 and saves the new balance.
 */
package com.Altalia.NgodingInc.ui.old;

import util.PathUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;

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
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ads.AdRequestFactory;

import adapters.MapAdapter;

import unzip.ZipExtractor;

import download.CloseDialogListener;
import download.DownloadRunnable;

import listener.OpenAppListener;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

public class DetailMapsActivity extends AppCompatActivity {

    /**
     * Fallback index; onCreate uses DEFAULT_INDEX + 1, which is 1, when there are neither intent
     * extras nor saved state.
     */
    public final static int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate from the selected item. downloadUrl is its archive URL, zipPath is the
     * single file DownloadTask overwrites on every install, and worldPath is the folder UnzipTask
     * extracts into.
     */
    public String downloadUrl, worldPath, zipPath;
    public WebView webView;
    /**
     * Shared by DownloadTask and unzip(), each of which puts a new dialog here, and the matching
     * onPostExecute dismisses whichever dialog the field holds at that moment. The download dialog
     * is therefore dismissed before unzip() swaps in the spinner.
     */
    public ProgressDialog progressDialog;
    /**
     * Index into the static MapAdapter.items list; every item lookup in this class reads the entry
     * at this index.
     */
    public int position = DEFAULT_INDEX;
    /**
     * Chosen in onCreate by SDK level and created if missing; appDir is the target folder that
     * startDownload hands to DownloadRunnable.
     */
    public File worldsDir,appDir;
    public DownloadTask downloadTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);

        // Intent extras are checked first, so they win over saved state. Bundle.getInt returns 0
        // when the "position" key is absent from the extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }else{
            position = DEFAULT_INDEX +1;
        }


        // From Android 11 (API 30) both folders are the same Documents/<app name> folder. Earlier
        // versions use the game's worlds folder and a folder named after the app at the storage
        // root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/"+ getString(R.string.app_name));
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/"+ getString(R.string.app_name));
        } else {
            worldsDir = new File(Environment.getExternalStorageDirectory() +"/games/com.mojang/minecraftWorlds/");
            appDir = new File(Environment.getExternalStorageDirectory()+"/"+ getString(R.string.app_name));
        }

        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }

        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // requireNonNull throws if adNetwork is null. A provider not listed here shows no banner.
        // bannerMode "1" selects AdManager and anything else selects BackupAdManager.
        switch (Objects.requireNonNull(AppConfig.adNetwork)){
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }else{
                    BackupAdManager.showAdmobBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    // In mode 1 only backupBannerId is passed here, while the backup manager
                    // receives altBackupBannerId.
                    AdManager.showStartAppBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                }else{
                    BackupAdManager.showStartAppBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                }else{
                    BackupAdManager.showApplovinMBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            // IRON, GOOGLE-ADS, ALIEN-V and APPLOVIN-D ignore bannerMode and always use AdManager
            // with bannerId and backupBannerId.
            case "IRON":
                AdManager.showIronBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId,AppConfig.backupBannerId);
                break;
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                }else{
                    BackupAdManager.showFacebookBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                }else{
                    BackupAdManager.showAlienMBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                AdManager.showApplovinDBanner(DetailMapsActivity.this, findViewById(R.id.layAds), AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
        }

        Button btnDownload = findViewById(R.id.tb_download);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // coinsEnabled is compared as the string "1". With coins on, a balance of 99 shows
                // the dialog below and 100 proceeds; this download path does not reduce the
                // balance anywhere in this class.
                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100){
                        // The destination is built from a leading slash, the item title and
                        // ".zip", and startDownload passes it to DownloadRunnable together with
                        // appDir.
                        startDownload(DetailMapsActivity.this, MapAdapter.items.get(position).downloadUrl, PathUtil.newBuilder("/").append(MapAdapter.items.get(position).title).append(".zip").toString());
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailMapsActivity.this);
                        builder.setCancelable(true).setIcon(R.drawable.ic_baseline_local_activity_24).setTitle("No coins").setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Get Coins closes both the list screen, through ListMapActivity's
                                // static instance field, and this screen.
                                ListMapActivity.instance.finish();
                                finish();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }else {
                    startDownload(DetailMapsActivity.this, MapAdapter.items.get(position).downloadUrl, PathUtil.newBuilder("/").append(MapAdapter.items.get(position).title).append(".zip").toString());
                }
            }
        });

        // worldPath is produced by passing the worlds-folder prefix, the item title and a slash to
        // AdRequestFactory.join.
        downloadUrl = MapAdapter.items.get(position).downloadUrl;
        String selectedUrl = Environment.getExternalStorageDirectory() + "/" + MapAdapter.items.get(position).title;
        // zipPath names a file, not a folder: DownloadTask writes the archive straight to it and
        // replaces any earlier download.
        zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        worldPath = AdRequestFactory.join(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/games/com.mojang/minecraftWorlds/"), MapAdapter.items.get(position).title, "/");
        // Created here so the field is not null after onCreate; install clicks replace it before
        // executing.
        downloadTask = new DownloadTask();

        Button btnInstall = findViewById(R.id.tb_install);
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 100-coin gate as the Download button; the deduction for this path happens
                // only after a successful extraction in UnzipTask.
                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100){
                        // On Android 11 and later the install path is not taken; the dialog
                        // instead offers the same download as the Download button.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DetailMapsActivity.this);
                            builder.setCancelable(true).setIcon(R.drawable.ic_baseline_add_alert_24).setTitle("Failed Install").setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                            builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startDownload(DetailMapsActivity.this, MapAdapter.items.get(position).downloadUrl, PathUtil.newBuilder("/").append(MapAdapter.items.get(position).title).append(".zip").toString());
                                }
                            });
                            builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else {
                            // An AsyncTask runs only once, so each install gets a fresh task
                            downloadTask = new DownloadTask();
                            // Below Android 11, DownloadTask fetches downloadUrl into zipPath and
                            // then chains into unzip(), which extracts into worldPath.
                            downloadTask.execute(downloadUrl);
                        }
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailMapsActivity.this);
                        builder.setCancelable(true).setIcon(R.drawable.ic_baseline_local_activity_24).setTitle("No coins").setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ListMapActivity.instance.finish();
                                finish();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } else {
                    // Without coin mode the same SDK split applies, with no balance check and no
                    // later deduction.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailMapsActivity.this);
                        builder.setCancelable(true).setIcon(R.drawable.ic_baseline_add_alert_24).setTitle("Failed Install").setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDownload(DetailMapsActivity.this, MapAdapter.items.get(position).downloadUrl, PathUtil.newBuilder("/").append(MapAdapter.items.get(position).title).append(".zip").toString());
                            }
                        });
                        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        // An AsyncTask runs only once, so each install gets a fresh task
                        downloadTask = new DownloadTask();
                        downloadTask.execute(downloadUrl);
                    }
                }
            }
        });

        TextView judul = findViewById(R.id.txt_judul);
        judul.setText(MapAdapter.items.get(position).title);


        webView = findViewById(R.id.webview);

        String url = MapAdapter.items.get(position).view;
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden; the page shown is
        // the item's view URL.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(url);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the index on recreation when the intent carries no extras.
        outState.putInt("position", position);
    }

    /**
     * Must be called on the main thread, because the dialog is created and shown here. Only the
     * download itself runs on a new plain Thread. pd goes to DownloadRunnable and is not dismissed
     * in this method.
     */
    public static void startDownload(
            DetailMapsActivity activity,
            String url,
            String destPath
    ) {
        // Create Progress dialog before spawn thread
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Loading...");
        pd.show();

        // Spawn downloader thread
        final Thread worker = new Thread(new DownloadRunnable(activity, url, activity.appDir, destPath, pd));
        worker.start();
    }

    /**
     * This is static so code holding only the activity can show it. Open and Close are handled by
     * OpenAppListener and CloseDialogListener.
     */
    public static void showInstallSuccess(DetailMapsActivity activity) {
        // Success
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setCancelable(true)
                .setIcon(R.drawable.ic_baseline_add_to_home_screen_24)
                .setTitle("Install Success!!")
                .setMessage("Please open or restart your MCPE");
        dialog.setPositiveButton("Open", new OpenAppListener(activity));
        dialog.setNegativeButton("Close", new CloseDialogListener());
        dialog.create().show();

    }


    /**
     * Downloads one URL into zipPath on a background thread behind a horizontal, non-cancelable
     * progress dialog. The outcome travels through the status field, because doInBackground always
     * returns null.
     */
    public final class DownloadTask extends AsyncTask<String, String, String> {

        /**
         * Set to "true" or "false" by doInBackground and read in onPostExecute. Its empty starting
         * value would be treated as a failure, since equalsIgnoreCase("true") is false for it.
         */
        public String status = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DetailMapsActivity.this);
            progressDialog.setMessage("Downloading...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                URL u = new URL(url[0]);
                URLConnection c = u.openConnection();
                c.connect();
                // The size comes from this first connection, while the bytes are read from a
                // second stream that u.openStream() opens on the same URL.
                int lengthOfFile = c.getContentLength();
                try (InputStream is = new BufferedInputStream(u.openStream());
                     OutputStream output = new FileOutputStream(zipPath)) {
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = is.read(data)) != -1) {
                        total += count;
                        // total is a long, so total * 100 does not overflow for large files. For
                        // example, 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                        int progress = (int) ((total * 100) / lengthOfFile);
                        // Progress crosses to the main thread as a string and is parsed back to an
                        // int in onProgressUpdate.
                        publishProgress("" + progress);
                        output.write(data, 0, count);
                    }
                }
                status = "true";
            } catch (Exception e) {
                status = "false";
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String r) {
            // Dismissed before unzip() stores its own spinner in progressDialog, so this dismisses
            // the download dialog only.
            progressDialog.dismiss();

            if (status.equalsIgnoreCase("true")) {
                try {
                    // unzip() only starts an UnzipTask and returns; the success dialog, coin
                    // deduction and toast follow in UnzipTask.onPostExecute once extraction worked.
                    unzip();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else {
                Toast.makeText(DetailMapsActivity.this, "Download Failed", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * params[0] is the archive path and params[1] the directory entries are extracted into.
     * Each entry is extracted here, then ZipExtractor extracts the archive once more.
     */
    public final class UnzipTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            // Runs on a background thread. The first entry that throws stops the loop and makes
            // the result false; entries already written are not removed by this code.
            String filePath = params[0];
            String destinationPath = params[1];

            File archive = new File(filePath);
            try (ZipFile zipfile = new ZipFile(archive)) {
                // The raw Enumeration needs each element cast to ZipEntry.
                for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    unzipEntry(zipfile, entry, destinationPath);

                }

                // The extractor uses the zipPath and worldPath fields, not params[0] and
                // params[1]; unzip() passes the same two values.
                new ZipExtractor(zipPath, worldPath).extract();
            } catch (Exception e) {
                // Any failure becomes false, including a rejected entry and the RuntimeException
                // from createDir.
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Dismisses the spinner that unzip() stored in progressDialog.
            progressDialog.dismiss();
            if (result) {
                // Show dialog
                showInstallSuccess(DetailMapsActivity.this);
                // The new balance is stored under the key "id" in the "Settings" preferences;
                // apply() writes it asynchronously. Nothing is taken while coin mode is off.
                if (AppConfig.coinsEnabled.equals("1")) {
                    // For example, a balance of 250 becomes 150 and is saved. The click handler
                    // only checked for at least 100 at click time.
                    AppConfig.coins = AppConfig.coins - 100;
                    SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    myEdit.putInt("id", AppConfig.coins);
                    myEdit.apply();
                }
                Toast.makeText(DetailMapsActivity.this,"Save Success to Folder" + getString(R.string.app_name), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DetailMapsActivity.this, "Failed Install", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Writes one entry under outputDir and creates parent folders as needed; a directory entry
         * only creates its folder.
         */
        public void unzipEntry(ZipFile zipfile, ZipEntry entry,String outputDir) throws IOException {

            // Reject entries that would resolve outside the output directory
            String outputDirPath = new File(outputDir).getCanonicalPath();
            String entryPath = new File(outputDir, entry.getName()).getCanonicalPath();
            // With outputDir /data/w, entry a/b.txt resolves to /data/w/a/b.txt and passes, while
            // ../x resolves to /data/x and is rejected. Appending the separator stops a sibling
            // such as /data/w2 from matching the prefix /data/w.
            if (!entryPath.equals(outputDirPath) && !entryPath.startsWith(outputDirPath + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + entry.getName());
            }

            if (entry.isDirectory()) {
                createDir(new File(outputDir, entry.getName()));
                return;
            }

            File outputFile = new File(outputDir, entry.getName());
            // Parents are created here because an archive need not list a directory entry before
            // the files inside it.
            if (!outputFile.getParentFile().exists()) {
                createDir(outputFile.getParentFile());
            }

            // Copies in 1024-byte chunks and writes exactly count bytes each time, since the last
            // read is usually shorter than the buffer.
            BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

        }

        /**
         * An existing path returns at once. A false result from mkdirs becomes a RuntimeException,
         * which doInBackground catches as a false result.
         */
        public void createDir(File dir) {
            if(dir.exists()) {
                return;
            }
            if( !dir.mkdirs() ){
                throw new RuntimeException("Can not create dir " + dir);
            }
        }
    }

    /**
     * Called from DownloadTask.onPostExecute on the main thread. It shows a non-cancelable
     * spinner, stores it in progressDialog for UnzipTask to dismiss, and starts extracting zipPath
     * into worldPath.
     */
    public final void unzip() throws IOException {
        ProgressDialog dialog = new ProgressDialog(this);
        progressDialog = dialog;
        dialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        UnzipTask unzipTask = new UnzipTask();
        unzipTask.execute(zipPath, worldPath);
    }

    /**
     * Finishes only this activity; its public void (View) signature is the form a layout onClick
     * attribute requires.
     */
    public void keluar(View v) {
        this.finish();
    }

}
