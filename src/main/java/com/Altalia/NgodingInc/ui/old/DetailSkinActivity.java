/*
 * Shows one skin from the shared SkinAdapter.skins list, picked by index, in a WebView preview and
 * offers download and install buttons. onCreate works out the index, prepares two storage
 * directories, sets up the WebView with the two inner clients, wires both buttons and fills a
 * banner slot chosen from AppConfig settings. Both buttons pass the same coin check, and
 * install also checks the API level, before calling the static downloadSkin or installSkin. Each
 * of those shows a progress dialog and moves the work to a background thread. The index survives
 * recreation through onSaveInstanceState.
 */
package com.Altalia.NgodingInc.ui.old;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import util.AppConfig;

import java.io.File;

import adapters.SkinAdapter;

import download.DownloadRunnable;

import ads.banner.BackupAdManager;
import ads.banner.AdManager;

public class DetailSkinActivity extends AppCompatActivity {
	public static final int INDEX_NONE = 0;
	/**
	 * Target folder for installs. On API 30 and above it is the same Documents subfolder as
	 * appDir; below that it is the game's data folder under external storage.
	 */
	public File minecraftDir;
	public File appDir;
	/**
	 * Index into SkinAdapter.skins for the skin on screen. Every get(position) in this class
	 * assumes it lies inside the list's bounds.
	 */
	public int position = 0;

	/**
	 * Keeps every navigation inside the preview WebView, and replaces any load error with a blank
	 * page plus a toast asking the user to turn on internet.
	 */
	public final class ErrorWebViewClient extends WebViewClient {
	    @Override
	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	        Toast.makeText(DetailSkinActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
	        // Loading about:blank hides the WebView's own error page behind an empty one.
	        view.loadUrl("about:blank");
	    }

	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        view.loadUrl(url);
	        // Returning true marks the URL as handled here, so links never leave for another app;
	        // the loadUrl above keeps them in this WebView.
	        return true;
	    }
	}
	
	public void keluar(View v) {
		finish();
	}

	/**
	 * Supports fullscreen content from the page by attaching the supplied view straight to the
	 * window's decor view. It restores the earlier UI flags and orientation when that view is
	 * dismissed, and the four fields carry this state from onShowCustomView to onHideCustomView.
	 */
	public final class FullscreenChromeClient extends WebChromeClient {
	    public View customView;
	    public CustomViewCallback customViewCallback;
	    public int originalOrientation;
	    public int originalSystemUiVisibility;

	    @Override
	    public Bitmap getDefaultVideoPoster() {
	        // There is no poster while nothing is fullscreen; otherwise it returns a bitmap
	        // decoded from an app resource.
	        return this.customView == null ? null : BitmapFactory.decodeResource(DetailSkinActivity.this.getApplicationContext().getResources(), R.drawable.default_poster);
	    }

	    @Override
	    public void onHideCustomView() {
	        ((FrameLayout) DetailSkinActivity.this.getWindow().getDecorView()).removeView(this.customView);
	        this.customView = null;
	        // Puts back the flags and orientation captured in onShowCustomView, so this relies on
	        // a matching show having run first.
	        DetailSkinActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
	        DetailSkinActivity.this.setRequestedOrientation(this.originalOrientation);
	        // The WebView is told the view is gone only after the window is back to normal. The
	        // callback is then dropped so an old one is never reused.
	        this.customViewCallback.onCustomViewHidden();
	        this.customViewCallback = null;
	    }

	    @Override
	    public void onShowCustomView(View view, CustomViewCallback callback) {
	        // A second show request while a view is already up closes the current one instead of
	        // stacking another on top.
	        if (this.customView != null) {
				onHideCustomView();
				return;
			}
	        this.customView = view;
	        // Captured before the decor view is changed, so onHideCustomView can restore the exact
	        // previous values.
	        this.originalSystemUiVisibility = DetailSkinActivity.this.getWindow().getDecorView().getSystemUiVisibility();
	        this.originalOrientation = DetailSkinActivity.this.getRequestedOrientation();
	        this.customViewCallback = callback;
	        ((FrameLayout) DetailSkinActivity.this.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	        DetailSkinActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
	    }
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_skin);
		// Intent extras win over saved state, and the launching intent is still present on
		// recreation. The saved value therefore only counts when the activity started without
		// extras. Extras with no "position" key give 0, and no extras plus no saved state give 1.
		if (getIntent().getExtras() != null) {
			position = getIntent().getExtras().getInt("position");
		} else if (savedInstanceState != null) {
			position = savedInstanceState.getInt("position");
		} else {
			position = 1;
		}

		// On API 30 and above both directories resolve to the same Documents/<app name> folder.
		// Below that, minecraftDir is the game's folder and appDir is a folder named after the app
		// at the storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" +
				getString(R.string.app_name));
			appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" +
				getString(R.string.app_name));
		} else {
			minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
			appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) );
		}

		// Both directories are created up front when they are absent.
		if (!minecraftDir.exists()) {
			minecraftDir.mkdirs();
		}
		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		// The WebView serves as the skin image area. Both clients are installed before the first
		// loadUrl so its navigation and errors go through them.
		WebView imgSkin = findViewById(R.id.imgSkin);
		imgSkin.setWebViewClient(new ErrorWebViewClient());
		imgSkin.setWebChromeClient(new FullscreenChromeClient());
		WebSettings webSettings = imgSkin.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Colour 0 is fully transparent, so the layout behind shows around the preview.
		imgSkin.setBackgroundColor(0);
		// Pinch zoom stays available while the on-screen zoom buttons are hidden.
		imgSkin.getSettings().setBuiltInZoomControls(true);
		imgSkin.getSettings().setDisplayZoomControls(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		// The selected skin's url is appended as the query value of the preview page.
		imgSkin.loadUrl("https://skinviewer.example/Skintool/tools/3dskinviewer/index.php?url=" + SkinAdapter.skins.get(this.position).url);
		findViewById(R.id.tb_download).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Coin check: when coinsEnabled is "1", the download needs at least 100 coins, so
				// 100 passes and 99 opens the No coins dialog. With any other value the download
				// runs unconditionally. This handler only reads the coin count.
				if (AppConfig.coinsEnabled.equals("1")) {
					if (AppConfig.coins >= 100) {
						// The file name is the skin name with a leading slash and a .png suffix,
						// so a skin named "Ben" becomes "/Ben.png".
						downloadSkin(DetailSkinActivity.this, (SkinAdapter.skins.get(position)).url, "/" + SkinAdapter.skins.get(position).name + ".png");
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(DetailSkinActivity.this);
						builder.setCancelable(true);
						builder.setIcon(R.drawable.ic_baseline_local_activity_24);
						builder.setTitle("No coins");
						builder.setMessage(getString(R.string.enough_coins));
						builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Get Coins finishes both the skin list screen and this one.
								ListSkinsActivity.instance.finish();
								finish();
							}
						});
						// No only closes the dialog and leaves the user on this screen.
						builder.setNegativeButton("No", new NoCoinsDismissListener());
						builder.create().show();
					}
				} else {
					downloadSkin(DetailSkinActivity.this, ((SkinAdapter.skins.get(position)).url), "/" + SkinAdapter.skins.get(position).name + ".png");
				}
			}
		});
		findViewById(R.id.tb_install).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Install uses the same 100-coin check as download. On API 30 and above it never
				// installs directly: it shows a dialog whose Download button falls back to
				// downloadSkin with the same /name.png file name.
				if (AppConfig.coinsEnabled.equals("1")) {
					if (AppConfig.coins >= 100) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							AlertDialog.Builder builder2 = new AlertDialog.Builder(DetailSkinActivity.this);
							builder2.setCancelable(true);
							builder2.setIcon(R.drawable.ic_baseline_add_alert_24);
							builder2.setTitle("Failed Install");
							builder2.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
							builder2.setPositiveButton("Download", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									downloadSkin(DetailSkinActivity.this, (SkinAdapter.skins.get(position).url), "/" + SkinAdapter.skins.get(position).name + ".png");
								}
							});
							builder2.setNegativeButton("Close", new InstallCloseDismissListener());
							builder2.create().show();
						} else {
							// installSkin receives only the url; no file name is built on this
							// path.
							installSkin(DetailSkinActivity.this, ((SkinAdapter.skins.get(position)).url));
						}
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(DetailSkinActivity.this);
						builder.setCancelable(true);
						builder.setIcon(R.drawable.ic_baseline_local_activity_24);
						builder.setTitle("No coins");
						builder.setMessage(getString(R.string.enough_coins));
						builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ListSkinsActivity.instance.finish();
								finish();
							}
						});
						builder.setNegativeButton("No", new NoCoinsInstallDismissListener());
						builder.create().show();
					}
				} else {
					// Without coins enabled the same API 30 check applies, so install behaves the
					// same apart from the coin check.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
						AlertDialog.Builder builder1 = new AlertDialog.Builder(DetailSkinActivity.this);
						builder1.setCancelable(true);
						builder1.setIcon(R.drawable.ic_baseline_add_alert_24);
						builder1.setTitle("Failed Install");
						builder1.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
						builder1.setPositiveButton("Download", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								downloadSkin(DetailSkinActivity.this, (SkinAdapter.skins.get(position).url), "/" + SkinAdapter.skins.get(position).name + ".png");
							}
						});
						builder1.setNegativeButton("Close", new InstallFailCloseDismissListener());
						builder1.create().show();
					} else {
						installSkin(DetailSkinActivity.this, ((SkinAdapter.skins.get(position)).url));
					}
				}
			}
		});
		((TextView) findViewById(R.id.txt_judul)).setText((SkinAdapter.skins.get(position)).name);
		// The banner container is filled according to AppConfig.adNetwork, and unknown values
		// leave it empty. For networks with two variants, bannerMode equal to "1" selects
		// AdManager; any other value selects BackupAdManager, which is passed the backup ids.
		RelativeLayout layBanner = findViewById(R.id.layAds);
		switch (AppConfig.adNetwork) {
			case "ALIEN-M":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showAlienMBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showAlienMBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			// ALIEN-V, IRON, APPLOVIN-D and GOOGLE-ADS ignore bannerMode and always use
			// AdManager.
			case "ALIEN-V":
				AdManager.showAlienVBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "ADMOB":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showAdmobBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork,
							AppConfig.bannerId, AppConfig.backupBannerId,
							AppConfig.admobExtra1, AppConfig.admobExtra2,
							AppConfig.admobExtra3, AppConfig.admobExtra4,
							AppConfig.admobExtra5);
				} else {
					BackupAdManager.showAdmobBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork,
							AppConfig.altBannerId, AppConfig.altBackupBannerId,
							AppConfig.admobExtra1, AppConfig.admobExtra2,
							AppConfig.admobExtra3, AppConfig.admobExtra4,
							AppConfig.admobExtra5);
				}
				break;
			case "STARTAPP":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showStartAppBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showStartAppBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
				}
				break;
			case "FACEBOOK":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showFacebookBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showFacebookBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			case "IRON":
				AdManager.showIronBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "APPLOVIN-M":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showApplovinMBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showApplovinMBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			case "APPLOVIN-D":
				AdManager.showApplovinDBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork,
						AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "GOOGLE-ADS":
				AdManager.showGoogleAdsBanner(DetailSkinActivity.this, layBanner, AppConfig.backupAdNetwork,
						AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			default: // do nothing
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Stored under the same key that onCreate reads, although onCreate prefers intent extras
		// when they exist.
		savedInstanceState.putInt("position", position);
	}

	/**
	 * The progress dialog is shown on the calling thread before a new Thread starts the task, and
	 * the task gets that same dialog instance. The method returns as soon as the thread is
	 * started.
	 */
	public static void downloadSkin(DetailSkinActivity activity, String fileLink, String fileName) {
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading...");
		progressDialog.show();
		// make thread for start downloading the file
		new Thread(new DownloadRunnable(activity, fileLink, activity.appDir, fileName, progressDialog)).start();
	}

	/**
	 * Same pattern as downloadSkin, into the game's folder under the link's own file name.
	 */
	public static void installSkin(DetailSkinActivity activity, String fileLink) {
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading...");
		progressDialog.show();
		new Thread(new DownloadRunnable(activity, fileLink, activity.minecraftDir, fileLink.substring(fileLink.lastIndexOf("/")), progressDialog)).start();
	}
}
