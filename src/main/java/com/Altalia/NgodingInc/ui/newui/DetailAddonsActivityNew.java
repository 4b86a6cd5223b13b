/*
 * Shows one addon's detail page: its name, a zoomable WebView preview, an ad banner chosen from
 * AppConfig, and Download and Install buttons. onCreate first picks and creates three target
 * folders by API level, which the three static download helpers later read from the activity. When
 * AppConfig.coinsEnabled is "1", each button needs at least 100 coins, and with fewer it offers a
 * CoinDialog that opens RewardActivityNew and closes this page. Install on API 30 and up only
 * shows a failure dialog, while below it starts two downloads. Each download runs a
 * DownloadRunnable on its own thread behind a non-cancelable progress dialog.
 */
package com.Altalia.NgodingInc.ui.newui;

import util.PathUtil;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;
import util.AppUtils;

import java.io.File;

import dialog.CoinDialog;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import download.DownloadRunnable;

public class DetailAddonsActivityNew extends AppCompatActivity {

    public final static int initialState = 0;
    /**
     * Target folder for downloadMcpack; set and created in onCreate, so the helpers must only run
     * after it.
     */
    public File behaviorPacksDir;
    /**
     * Target folder for downloadMcpackAlt, set in onCreate.
     */
    public File resourcePacksDir;
    /**
     * Target folder for downloadZip, set in onCreate.
     */
    public File appDownloadDir;

    /**
     * Taken from intent extras, else from saved state, else 1; written back in
     * onSaveInstanceState.
     */
    public int position = 0;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map_new);
        Toolbar mToolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Title display is turned off just above, so the visible name comes from txt_judul at the
        // end of onCreate.
        setTitle(AppUtils.addonName);

        Bundle extras = getIntent().getExtras();
        // Any extras bundle wins, even one without "position": getInt then returns 0, not 1. Saved
        // state is read only when the intent carries no extras at all.
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // setup directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            this.behaviorPacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        // mkdirs creates missing parent folders too; an existing folder is left as is.
        if (!behaviorPacksDir.exists()) {
            behaviorPacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            this.resourcePacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!resourcePacksDir.exists()) {
            resourcePacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.appDownloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            // Folder named after the app_name string resource, directly under external storage.
            this.appDownloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!appDownloadDir.exists()) {
            appDownloadDir.mkdirs();
        }
        //
        // set ads
        //
        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // Same ad switch as the list screen. adNetwork must match exactly, and unknown values show
        // no banner. bannerMode "1" picks the main IDs, anything else the backup IDs.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                AdManager.showApplovinDBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "IRON":
                AdManager.showIronBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            default:
                break;
        }
        Button btnDownload = (Button) findViewById(R.id.tb_download);
        // Download has no API-level split: it always targets appDownloadDir.
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coins are checked only when coinsEnabled is exactly "1"; any other value
                // downloads without a check.
                if (AppConfig.coinsEnabled.equals("1")) {
                    // At least 100 coins are needed: 100 downloads, 99 opens the no-coins dialog.
                    if (AppConfig.coins >= 100) {
                        // The target path is "/" + addonName + ".zip", so a name "abc" gives
                        // "/abc.zip".
                        downloadZip(DetailAddonsActivityNew.this, AppUtils.addonZipUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append(".zip").toString());
                    } else {
                        // Only the primary button gets a listener on this dialog.
                        CoinDialog d = new CoinDialog(DetailAddonsActivityNew.this);
                        d.setTitleText(getString(R.string.no_coins));
                        d.setDescriptionText(getString(R.string.no_coins_description));
                        d.setPrimaryButtonText(getString(R.string.watch_ads));
                        d.primaryListener = new CoinDialog.CoinDialogListener() {
                            @Override
                            public void onAction(CoinDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(DetailAddonsActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                // finish() closes this page as the reward screen opens, so it is
                                // not left under it on the back stack.
                                finish();
                            }
                        };
                        d.show();
                    }
                } else {
                    // Free path: same URL and file name as the coin path.
                    downloadZip(DetailAddonsActivityNew.this, AppUtils.addonZipUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append(".zip").toString());
                }
            }
        });
        Button btnInstall = (Button) findViewById(R.id.tb_install);
        // Install decides by coins first, then by API level.
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        // On API 30 and up, install is not attempted; the dialog's only listener
                        // just dismisses it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            CoinDialog d = new CoinDialog(DetailAddonsActivityNew.this);
                            d.setTitleText(getString(R.string.failed_install));
                            d.setDescriptionText(getString(R.string.failed_install_description));
                            d.setPrimaryButtonText(getString(R.string.close));
                            d.primaryListener = new CoinInstallFailedListener();
                            d.show();
                        } else {
                            // Below API 30, install starts two downloads at once, each with its
                            // own progress dialog: "/<name>.mcpack" from addonMcpackUrl and
                            // "/<name>..mcpack" from addonZipUrl.
                            downloadMcpack(DetailAddonsActivityNew.this, AppUtils.addonMcpackUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append(".mcpack").toString());
                            downloadMcpackAlt(DetailAddonsActivityNew.this, AppUtils.addonZipUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append("..mcpack").toString());
                        }
                    } else {
                        // Same no-coins dialog and reward hop as the Download button.
                        CoinDialog d = new CoinDialog(DetailAddonsActivityNew.this);
                        d.setTitleText(getString(R.string.no_coins));
                        d.setDescriptionText(getString(R.string.no_coins_description));
                        d.setPrimaryButtonText(getString(R.string.watch_ads));
                        d.primaryListener = new CoinDialog.CoinDialogListener() {
                            @Override
                            public void onAction(CoinDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(DetailAddonsActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                finish();
                            }
                        };
                        d.show();
                    }
                } else {
                    // Without coin checks the same API split applies, with
                    // FreeInstallFailedListener on the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CoinDialog d = new CoinDialog(DetailAddonsActivityNew.this);
                        d.setTitleText(getString(R.string.failed_install));
                        d.setDescriptionText(getString(R.string.failed_install_description));
                        d.setPrimaryButtonText(getString(R.string.close));
                        d.primaryListener = new FreeInstallFailedListener();
                        d.show();
                    } else {
                        // Same two downloads as the coin path.
                        downloadMcpack(DetailAddonsActivityNew.this, AppUtils.addonMcpackUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append(".mcpack").toString());
                        downloadMcpackAlt(DetailAddonsActivityNew.this, AppUtils.addonZipUrl, PathUtil.newBuilder("/").append(AppUtils.addonName).append("..mcpack").toString());
                    }
                }
            }
        });
        TextView txtTitle = (TextView) findViewById(R.id.txt_judul);
        txtTitle.setText(AppUtils.addonName);
        webView = (WebView) findViewById(R.id.webview);
        // Pinch zoom is on while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The preview URL is read from AppUtils when the page is created.
        webView.loadUrl(AppUtils.addonPreviewUrl);
    }

    /**
     * Has the single-View signature that a layout onClick attribute needs; it only closes the
     * page.
     */
    public void keluar(View v) {
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the same key read in onCreate, which uses it only when the intent has no
        // extras.
        savedInstanceState.putInt("position", position);
    }

    /**
     * Shows a progress dialog and runs a DownloadRunnable into appDownloadDir on a new thread. The
     * runnable receives the dialog.
     */
    public static void downloadZip(DetailAddonsActivityNew activity, String url, String path) {
        // Each call makes its own dialog, so the two install downloads show two dialogs at once.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading_download));
        dialog.show();
        // Back and outside taps cannot close it; the dialog is handed to the runnable along with
        // the download.
        dialog.setCancelable(false);

        // Passes the folder and the "/name.ext" path separately to DownloadRunnable; the thread is
        // not kept or joined, so the click handler returns at once.
        Thread builderThread = new Thread(new DownloadRunnable(activity, url, activity.appDownloadDir, path, dialog));
        builderThread.start();
    }

    /**
     * Same pattern as downloadZip, into behaviorPacksDir.
     */
    public static void downloadMcpack(DetailAddonsActivityNew activity, String url, String path) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading_download));
        dialog.show();
        dialog.setCancelable(false);

        // Reads behaviorPacksDir from the activity, so onCreate must have set it first.
        Thread builderThread = new Thread(new DownloadRunnable(activity, url, activity.behaviorPacksDir, path, dialog));
        builderThread.start();
    }

    /**
     * Same pattern as downloadZip, into resourcePacksDir.
     */
    public static void downloadMcpackAlt(DetailAddonsActivityNew activity, String url, String path) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading_download));
        dialog.show();
        dialog.setCancelable(false);

        // Only this helper passes the extra false argument to DownloadRunnable; the rest matches
        // downloadMcpack.
        Thread builderThread = new Thread(new DownloadRunnable(activity, url, activity.resourcePacksDir, path, dialog, false));
        builderThread.start();
    }
}
