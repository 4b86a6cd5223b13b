/*
 * Lists addons in a grid and lets the user filter them by typed text. When the device reports a
 * connected network, onCreate shows a progress dialog and queues a DataRequest whose success and
 * error listeners receive this activity. Otherwise it builds the list from the bundled
 * skin_craft.json asset. A banner ad is placed the same way as on the skin detail screen, and a
 * text watcher applies a new filter on every change. The static instance lets other screens reach
 * the activity.
 */
package com.Altalia.NgodingInc.ui.old;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import network.DataRequest;
import network.RequestManager;

import util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import task.AddonErrorListener;
import task.AddonSuccessListener;

import adapters.AddonCatalog;
import adapters.AddonFilter;

import model.Addon;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

public class ListAddonsActivity extends AppCompatActivity {

	public RecyclerView recyclerView;
	/**
	 * Set on the offline path once parsing finishes; the search watcher hands whatever value it
	 * holds to AddonFilter.
	 */
	public AddonCatalog adapter;
	/**
	 * Backing list for the offline path, filled from the asset before the adapter is built.
	 */
	public ArrayList<Addon> addons;
	/**
	 * Reassigned by each onCreate, so it refers to the most recently created activity.
	 */
	public static ListAddonsActivity instance;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_addons);
		instance = this;
		recyclerView = findViewById(R.id.recyclerView);
		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		recyclerView.setHasFixedSize(true);

		// use a grid layout manager
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(layoutManager);

		ImageView imgBack = findViewById(R.id.imgback);
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		addons = new ArrayList<>();

		/** ada internet */
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which sends the activity
		// down the asset fallback.
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
		if (isConnected) {
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Loading...");
			progressDialog.show();

			// The listeners get this activity and the dialog because the queued request finishes
			// after onCreate has returned.
			AddonSuccessListener listener = new AddonSuccessListener(this, progressDialog);

			DataRequest stringRequest = new DataRequest(listener, new AddonErrorListener(this, progressDialog));
			RequestManager.getInstance(this).add(stringRequest);
		} else {
			String json = null;
			try {
				// Offline fallback: the whole asset is read in one call sized by available(), then
				// decoded as UTF-8.
				InputStream is = getAssets().open("skin_craft.json");
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				is.close();
				json = new String(buffer, StandardCharsets.UTF_8);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			try {
				// Expects a top-level object with an "Addons" array; each element's keys are
				// copied into a new Addon.
				JSONObject jsonObj = new JSONObject(json);
				JSONArray result = jsonObj.getJSONArray("Addons");
				for (int i = 0; i < result.length(); i++) {
					JSONObject addon = result.getJSONObject(i);
					Addon ad = new Addon();
					addon.getInt("id");
					// getString throws JSONException for a missing key, which ends the loop early.
					// Entries already added stay in addons, but the adapter below is never
					// created, so the grid shows nothing.
					ad.name = addon.getString("name_add");
					ad.zipUrl = addon.getString("add_url");
					ad.mcpackUrl = addon.getString("addB_url");
					ad.mcpackAltUrl = addon.getString("addR_url");
					ad.previewUrl = addon.getString("view_add");
					ad.description = addon.getString("des_add");
					addons.add(ad);
				}
				// The adapter is attached only after every element has parsed, so a partial list
				// is never displayed.
				adapter = new AddonCatalog(ListAddonsActivity.this, addons);
				recyclerView.setAdapter(adapter);
			} catch (JSONException e) {
				// A parse error reaches the user as the exception text in a long toast.
				Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
			}
		}

		// Same ad choice as the skin detail screen: adNetwork picks the network, bannerMode "1"
		// picks AdManager and other values BackupAdManager, and unknown networks show nothing.
		RelativeLayout layBanner = (RelativeLayout) findViewById(R.id.layAds);
		switch (AppConfig.adNetwork) {
			case "ALIEN-M":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showAlienMBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showAlienMBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			case "ALIEN-V":
				AdManager.showAlienVBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "ADMOB":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showAdmobBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork,
						AppConfig.bannerId, AppConfig.backupBannerId,
						AppConfig.admobExtra1, AppConfig.admobExtra2,
						AppConfig.admobExtra3, AppConfig.admobExtra4,
						AppConfig.admobExtra5);
				} else {
					BackupAdManager.showAdmobBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork,
						AppConfig.altBannerId, AppConfig.altBackupBannerId,
						AppConfig.admobExtra1, AppConfig.admobExtra2,
						AppConfig.admobExtra3, AppConfig.admobExtra4,
						AppConfig.admobExtra5);
				}
				break;
			case "STARTAPP":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showStartAppBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showStartAppBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
				}
				break;
			case "FACEBOOK":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showFacebookBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showFacebookBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			case "IRON":
				AdManager.showIronBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "APPLOVIN-M":
				if (AppConfig.bannerMode.equals("1")) {
					AdManager.showApplovinMBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
				} else {
					BackupAdManager.showApplovinMBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
				}
				break;
			case "APPLOVIN-D":
				AdManager.showApplovinDBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork,
					AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			case "GOOGLE-ADS":
				AdManager.showGoogleAdsBanner(ListAddonsActivity.this, layBanner, AppConfig.backupAdNetwork,
					AppConfig.bannerId, AppConfig.backupBannerId);
				break;
			default: // do nothing
		}

		EditText edtSearch = findViewById(R.id.edt_search_text);
		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Whitespace-only input is passed as an empty string, so "   " filters the same as
				// clearing the box; any other text is passed untrimmed.
				if (s.toString().trim().length() == 0) {
					// A fresh AddonFilter wraps the current adapter on every keystroke.
					new AddonFilter(adapter).filter("");
				} else {
					new AddonFilter(adapter).filter(s);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
}
