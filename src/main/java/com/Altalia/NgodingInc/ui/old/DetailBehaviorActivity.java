/*
 * Shows one addon from AddonCatalog.addons, picked by an index from the launching intent or saved
 * state, with its name, a WebView preview and an ad banner chosen from AppConfig. onCreate first
 * resolves the target folders for the running Android version, then wires the Download and Install
 * buttons, which may first require a coin balance of at least 100. The work is handed to the
 * static download helpers. Each helper shows a progress dialog and starts a new thread running
 * DownloadRunnable with a URL, one of this activity's folder fields and a file name, so onCreate
 * must have set those folders before any helper runs.
 */
package com.Altalia.NgodingInc.ui.old;

import util.PathUtil;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;

import java.io.File;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import adapters.AddonCatalog;

import download.DownloadRunnable;

public class DetailBehaviorActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Index into AddonCatalog.addons for the shown addon; every title, URL and file name on this
     * screen is read from that entry.
     */
    public int position = 0;
    public static final int INITIAL_POSITION = 0;
    /**
     * On API 30 and up all three folders resolve to the same Documents/<app_name> path; below that
     * they are three different directories.
     */
    public File behaviorPacksFolder;
    public File resourcePacksFolder;
    public File appFolder;



    /**
     * Has the (View) signature a layout android:onClick attribute needs; it only closes this
     * screen.
     */
    public void keluar(View view){
        this.finish();}


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras take precedence even when the activity is recreated, since the launching
            // intent still carries them; Bundle.getInt yields 0 if the key is absent.
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            // Reached only when the intent has no extras, so the value saved by
            // onSaveInstanceState is used.
            position = savedInstanceState.getInt("position");
        } else {
            // Fallback index is INITIAL_POSITION + 1 = 1, so the second catalog entry is shown.
            position = INITIAL_POSITION + 1;
        }


        // Build.VERSION_CODES.R is API 30; from there the public Documents directory replaces the
        // games/com.mojang tree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            //for Android 11 and higher
            behaviorPacksFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    +"/"+ getString (R.string.app_name));

        } else {
            //for Android 10 and Below
            behaviorPacksFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }

        // mkdirs also creates missing parent directories; on API 30 and up the three checks target
        // one path, so only the first one creates it.
        if (!behaviorPacksFolder.exists()) {
            behaviorPacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            //for Android 11 and higher
            resourcePacksFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    +"/"+ getString (R.string.app_name));

        } else {
            //for Android 10 and Below
            resourcePacksFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }

        if (!resourcePacksFolder.exists()) {
            resourcePacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //for Android 11 and higher
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    +"/"+ getString (R.string.app_name));

        } else {
            //for Android 10 and Below
            appFolder = new File(Environment.getExternalStorageDirectory()
                    + "/" + getString (R.string.app_name));
        }

        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        //Banner
        RelativeLayout lay = findViewById(R.id.layAds);
        // A switch on a String throws if adNetwork is null. A value matching no case shows no
        // banner.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "FACEBOOK":
                // bannerMode "1" sends the main bannerId and backupBannerId to AdManager; any
                // other value sends the alternate ids to BackupAdManager.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                AdManager.showApplovinDBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "STARTAPP":
                // StartApp receives only a backup id on either path, never the main bannerId.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // The AdManager path passes only backupBannerId, while the BackupAdManager path
                // passes both alternate ids.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            // Last case, so falling out of the switch needs no break.
            case "IRON":
                AdManager.showIronBanner(this, lay, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
        }
        Button btnDownload = findViewById(R.id.tb_download);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With coinsEnabled "1", the download needs a balance of at least 100, and this
                // handler only reads that balance. For example, 99 coins opens the no-coins dialog
                // and 100 starts the zip download.
                if(AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        // The file name is "/" followed by the addon name and ".zip", and the file
                        // is saved under appFolder.
                        downloadZip(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).zipUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".zip").toString());
                    }else{
                        AlertDialog.Builder alert = new AlertDialog.Builder(DetailBehaviorActivity.this);
                        alert.setCancelable(true)
                                .setIcon(R.drawable.ic_baseline_local_activity_24)
                                .setTitle("No coins")
                                .setMessage(getString(R.string.enough_coins))
                                .setPositiveButton( "Get Coins", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // ListAddonsActivity.instance must be non-null here. Both
                                        // the list screen and this screen are closed.
                                        ListAddonsActivity.instance.finish();
                                        finish();
                                    }
                                })
                                .setNegativeButton("No", new NoCoinsDismissListener())
                                .show();
                    }
                } else {
                            // With coins disabled the zip download starts at once, with no balance
                            // check.
                            downloadZip(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).zipUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".zip").toString());
                }
            }

        });





        Button btnInstall = findViewById(R.id.tb_install);
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        // On API 30 and up nothing is written to the game folders; the dialog
                        // instead offers the zip download into appFolder.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(DetailBehaviorActivity.this);
                                alert.setCancelable(true)
                                        .setIcon(R.drawable.ic_baseline_add_alert_24)
                                        .setTitle("Failed Install")
                                        .setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download")
                                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                downloadZip(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).zipUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".zip").toString());
                                            }
                                        })
                                        .setNegativeButton("Close", new CloseInstallAlertListener())
                                        .show();
                        } else {

                            // Below API 30 two downloads run at the same time, each with its own
                            // progress dialog: the main pack goes into behavior_packs and the
                            // alternate pack into resource_packs.
                            downloadMcpack(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).mcpackUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".mcpack").toString());
                            downloadMcpackAlt(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).mcpackAltUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append("..mcpack").toString());
                        }
                    }else {
                                AlertDialog.Builder alert = new AlertDialog.Builder(DetailBehaviorActivity.this);
                                alert.setCancelable(true)
                                        .setIcon(R.drawable.ic_baseline_local_activity_24)
                                        .setTitle("No coins")
                                        .setMessage(getString(R.string.enough_coins))
                                        .setPositiveButton( "Get Coins", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                ListAddonsActivity.instance.finish();
                                                finish();
                                            }
                                        })
                                        .setNegativeButton("No", new CancelCoinsDismissListener())
                                        .show();
                    }
                } else {
                    // The same version split as the coin-gated branch, without the balance check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(DetailBehaviorActivity.this);
                            alert.setCancelable(true)
                                    .setIcon(R.drawable.ic_baseline_add_alert_24)
                                    .setTitle("Failed Install")
                                    .setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download")
                                    .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            downloadZip(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).zipUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".zip").toString());
                                        }
                                    })
                                    .setNegativeButton("Close", new CloseInstallFallbackListener())
                                    .show();
                    } else {

                        downloadMcpack(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).mcpackUrl, PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append(".mcpack").toString());
                        downloadMcpackAlt(DetailBehaviorActivity.this, AddonCatalog.addons.get(position).mcpackAltUrl,PathUtil.newBuilder("/").append(AddonCatalog.addons.get(position).name).append("..mcpack").toString());
                    }
                }

            }
        });

        // The title comes from the same catalog entry the downloads use.
        TextView judul = findViewById(R.id.txt_judul);
        judul.setText(AddonCatalog.addons.get(position).name);

        webView = findViewById(R.id.webview);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The preview page for the addon is loaded from the entry's previewUrl.
        webView.loadUrl(AddonCatalog.addons.get(position).previewUrl);


    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets onCreate restore the index when the activity is rebuilt without intent extras.
        savedInstanceState.putInt("position", position);
    }

    /**
     * Static, but it reads detailAddonActivity.appFolder, so it depends on onCreate having
     * assigned that field.
     */
    public static void downloadZip(DetailBehaviorActivity detailAddonActivity, String zipUrl, String saveFileName) {
        //Download Addons ZIP
        ProgressDialog dialog = new ProgressDialog(detailAddonActivity);
        dialog.setMessage("Loading...");
        // The dialog is shown on the calling thread before the worker starts and is handed to
        // DownloadRunnable together with the target folder.
        dialog.show();

        // The download runs on a new plain Thread, which keeps the network transfer off the UI
        // thread.
        Thread downloadThread = new Thread(new DownloadRunnable(detailAddonActivity, zipUrl, detailAddonActivity.appFolder, saveFileName, dialog));
        downloadThread.start();
    }

    public static void downloadMcpack(DetailBehaviorActivity detailAddonActivity, String mcpackurl, String saveFileName) {
        //Download Addons MCPACK
            ProgressDialog dialog = new ProgressDialog(detailAddonActivity);
            dialog.setMessage("Loading...");
            dialog.show();

            // Writes into behaviorPacksFolder, which on API 30 and up is the same path as
            // appFolder.
            Thread downloadThread = new Thread(new DownloadRunnable(detailAddonActivity, mcpackurl, detailAddonActivity.behaviorPacksFolder, saveFileName, dialog));
            downloadThread.start();
        }

    public static void downloadMcpackAlt (DetailBehaviorActivity detailAddonActivity, String alturl, String savealtFileName) {
        //Download Addons MCPACK
            ProgressDialog dialog = new ProgressDialog(detailAddonActivity);
            dialog.setMessage("Loading...");
            dialog.show();

            // Same flow as downloadMcpack, but it targets resourcePacksFolder and passes an extra
            // false argument to DownloadRunnable.
            Thread downloadThread = new Thread(new DownloadRunnable(detailAddonActivity, alturl, detailAddonActivity.resourcePacksFolder, savealtFileName, dialog, false));
            downloadThread.start();

    }
}
