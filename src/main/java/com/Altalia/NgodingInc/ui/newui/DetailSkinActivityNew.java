/*
 * Shows one skin in a web-based 3D viewer and lets the user download it as a PNG or install it,
 * with both actions gated by a coin balance. onCreate first loads the saved balance from the
 * "Settings" preferences into the shared AppConfig.coins. It then prepares the output folders,
 * loads the viewer page for AppUtils.skinUrl, wires the download and install buttons, and last
 * places a banner chosen by AppConfig.adNetwork. Both buttons apply the same gate: when
 * AppConfig.coinsEnabled is "1" and the balance is under 100, they offer RewardActivityNew
 * instead. Otherwise they call startDownload or startInstall, which show a ProgressDialog on the
 * UI thread and run a DownloadRunnable on a new thread.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;
import util.AppUtils;

import java.io.File;

import dialog.CoinDialog;

import download.DownloadRunnable;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

@SuppressLint({"SetJavaScriptEnabled", "CutPasteInstantText"})
public class DetailSkinActivityNew extends AppCompatActivity {
    // Stays 0 only until onCreate runs, which always overwrites position from the intent extras,
    // the saved state or the fallback value 1.
    public static final int DEFAULT_POSITION = 0;
    // Written back by onSaveInstanceState under the same "position" key that onCreate reads.
    public int position = DEFAULT_POSITION;

    // Both folders are set and created in onCreate, and their paths depend on the SDK level; on
    // SDK 30 and above they resolve to the same folder.
    public File minecraftDir;
    public File appDir;

    // Closes the screen; its public single-View-parameter signature matches what Android needs for
    // an android:onClick handler named in a layout.
    public void keluar(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_new);

        // Intent extras take priority over saved state, and getInt returns 0 when the extras lack
        // "position"; the value 1 is used only when neither source exists.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = getIntent().getExtras().getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // The balance stored under key "id" replaces AppConfig.coins; when
        // nothing is stored, the current in-memory value is kept, because it is passed as the
        // default.
        SharedPreferences share = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AppConfig.coins = share.getInt("id", AppConfig.coins);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // Must come after setSupportActionBar on the line above, because getSupportActionBar only
        // returns the bar once one has been set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // AppUtils.skinName serves as the title, the header text and the name of the downloaded PNG.
        setTitle(AppUtils.skinName);

        // From SDK 30 both folders go under the public Documents directory, named after app_name.
        // On older versions minecraftDir points at games/com.mojang/minecraftpe and appDir at an
        // app_name folder in the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }

        // mkdirs also creates any missing parent folders, so a fresh device gets the whole path in
        // one call.
        if (!minecraftDir.exists()) {
            minecraftDir.mkdirs();
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }


        // The viewer page receives AppUtils.skinUrl as its url query parameter, which is the same
        // value the buttons later use as their download and install source.
        WebView myWebview = findViewById(R.id.imgSkin);
        // The WebView client keeps navigation inside this view and blanks the page on load errors,
        // while the chrome client handles fullscreen content.
        myWebview.setWebViewClient(new ErrorAwareWebViewClient());
        myWebview.setWebChromeClient(new FullscreenChromeClient());

        WebSettings webSettings = myWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the viewer show through around the page.
        myWebview.setBackgroundColor(Color.TRANSPARENT);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        myWebview.getSettings().setBuiltInZoomControls(true);
        myWebview.getSettings().setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        myWebview.loadUrl("https://skinviewer.example/Skintool/tools/3dskinviewer/index.php?url=" + AppUtils.skinUrl);

        // The target path is built as "/" + skinName + ".png"; for example, a skinName of "Ben" gives
        // "/Ben.png".
        Button download = findViewById(R.id.tb_download);
        download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Only the exact string "1" turns the gate on. With the gate on, a balance of 100
                // starts the download, while 99 opens the no-coins dialog.
                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        startDownload(DetailSkinActivityNew.this, AppUtils.skinUrl, new StringBuilder()
                                .append("/").append(AppUtils.skinName).append(".png")
                                .toString());
                    } else {
                        // The dialog's action dismisses it, opens RewardActivityNew and finishes
                        // this screen, so pressing back from the reward screen does not return
                        // here.
                        CoinDialog coinDialog = new CoinDialog(DetailSkinActivityNew.this);
                        coinDialog.setTitleText(getString(R.string.no_coins));
                        coinDialog.setDescriptionText(getString(R.string.no_coins_description));
                        coinDialog.setPrimaryButtonText(getString(R.string.watch_ads));
                        coinDialog.primaryListener = new CoinDialog.CoinDialogListener() {
                            public void onAction(CoinDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(DetailSkinActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                finish();
                            }
                        };

                        coinDialog.show();
                    }
                } else {
                    startDownload(DetailSkinActivityNew.this, AppUtils.skinUrl, new StringBuilder().append("/")
                            .append(AppUtils.skinName).append(".png").toString());
                }
            }
        });

        // Uses the same coin gate as download, but on SDK 30 and above an install is never
        // attempted. In both the gated and ungated branches, that case shows a failed_install
        // dialog whose only button closes it.
        Button button = findViewById(R.id.tb_install);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 100) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            CoinDialog coinDialog = new CoinDialog(DetailSkinActivityNew.this);
                            coinDialog.setTitleText(getString(R.string.failed_install));
                            coinDialog.setDescriptionText(getString(R.string.failed_install_description));
                            coinDialog.setPrimaryButtonText(getString(R.string.close));
                            coinDialog.primaryListener = new CoinDialog.CoinDialogListener() {
                                public void onAction(CoinDialog dialog) {
                                    dialog.dismiss();
                                }
                            };
                            coinDialog.show();
                        } else {
                            // Below SDK 30 the install runs with AppUtils.skinUrl as its source;
                            // unlike download, no target path is passed.
                            startInstall(DetailSkinActivityNew.this, AppUtils.skinUrl);
                        }
                    } else {
                        CoinDialog coinDialog = new CoinDialog(DetailSkinActivityNew.this);
                        coinDialog.setTitleText(getString(R.string.no_coins));
                        coinDialog.setDescriptionText(getString(R.string.no_coins_description));
                        coinDialog.setPrimaryButtonText(getString(R.string.watch_ads));
                        coinDialog.primaryListener = new CoinDialog.CoinDialogListener() {
                            public void onAction(CoinDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(DetailSkinActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                finish();
                            }
                        };

                        coinDialog.show();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CoinDialog coinDialog = new CoinDialog(DetailSkinActivityNew.this);
                        coinDialog.setTitleText(getString(R.string.failed_install));
                        coinDialog.setDescriptionText(getString(R.string.failed_install_description));
                        coinDialog.setPrimaryButtonText(getString(R.string.close));
                        coinDialog.primaryListener = new CoinDialog.CoinDialogListener() {
                            public void onAction(CoinDialog dialog) {
                                dialog.dismiss();
                            }
                        };
                        coinDialog.show();
                    } else {
                        startInstall(DetailSkinActivityNew.this, AppUtils.skinUrl);
                    }
                }
            }
        });

        TextView txtJudul = findViewById(R.id.txt_judul);
        txtJudul.setText(AppUtils.skinName);


        // The name in AppConfig.adNetwork picks the banner shown in layAds, and an unknown name
        // shows nothing. For networks that have a backup, bannerMode "1" uses AdManager with
        // bannerId and backupBannerId; any other value uses BackupAdManager with altBannerId and
        // altBackupBannerId.
        RelativeLayout topLayout = findViewById(R.id.layAds);
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                /*start ads*/
                AdManager.showGoogleAdsBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "STARTAPP":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-M":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            // Like GOOGLE-ADS, ALIEN-V and IRON, this case ignores bannerMode and always goes
            // through AdManager.
            case "APPLOVIN-D":
                /*start ads*/
                AdManager.showApplovinDBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "FACEBOOK":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                /*start ads*/
                AdManager.showAlienVBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "IRON":
                /*start ads*/
                AdManager.showIronBanner(DetailSkinActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            default:
                break;
        }

    }


    // The saved position is read back by onCreate's savedInstanceState branch, which applies only
    // when the intent carries no extras.
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    // Static, so the anonymous listeners pass the activity in explicitly. The dialog is shown
    // before the thread starts and is handed to DownloadRunnable together with the url and path;
    // nothing here dismisses it. Every call starts a separate thread, so each tap begins its own
    // download.
    public static void startDownload(DetailSkinActivityNew CraftSkinActivity, String url,
                                     String    path) {
        ProgressDialog progressDialog = new ProgressDialog(CraftSkinActivity);
        progressDialog.setMessage(CraftSkinActivity.getString(R.string.loading_download));
        progressDialog.show();

        DownloadRunnable downloadTask = new DownloadRunnable(CraftSkinActivity, url, CraftSkinActivity.appDir, path, progressDialog);
        new Thread(downloadTask).start();
    }

    // Keeps every link inside this WebView: shouldOverrideUrlLoading loads the url itself and
    // returns true, so the system does not route it elsewhere. On a load error it shows a toast
    // and swaps the page for about:blank.
    public final class ErrorAwareWebViewClient extends WebViewClient {
        ErrorAwareWebViewClient() {
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(DetailSkinActivityNew.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }
    }

    // Shows WebView fullscreen content by adding the supplied view to the window's decor view. It
    // saves the previous system UI visibility and requested orientation so they can be restored
    // when the content is hidden.
    public final class FullscreenChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while fullscreen content is shown; both onShowCustomView and
         * getDefaultVideoPoster branch on it.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;

        FullscreenChromeClient() {
        }

        /**
         * Returns the bundled default_poster only while a custom view is showing, and null at all
         * other times.
         */
        public Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }

            Resources res = getApplicationContext().getResources();
            return BitmapFactory.decodeResource(res, R.drawable.default_poster);
        }

        /**
         * Expects a custom view to be showing, because customViewCallback is called without a null
         * check. The steps run in a set order: remove and clear the view, restore the UI flags and
         * orientation, then notify the callback and drop it.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one is visible hides the current view and returns, so
            // the new view is not shown.
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = view;
            // The current flags and orientation are captured before anything changes, because
            // onHideCustomView puts back exactly these values.
            originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = getRequestedOrientation();
            customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // This value replaces the decor view's system UI visibility until onHideCustomView
            // restores originalUiVisibility.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    // Follows the same pattern as startDownload, into minecraftDir under the url's own file name.
    // The runnable receives the activity, the url and the still-showing dialog, and runs on its
    // own new thread.
    public static void startInstall(DetailSkinActivityNew CraftSkinActivity, String url) {
        ProgressDialog progressDialog = new ProgressDialog(CraftSkinActivity);
        progressDialog.setMessage(CraftSkinActivity.getString(R.string.loading_install));
        progressDialog.show();

        DownloadRunnable installTask = new DownloadRunnable(CraftSkinActivity, url, CraftSkinActivity.minecraftDir, url.substring(url.lastIndexOf("/")), progressDialog);
        new Thread(installTask).start();
    }

}
