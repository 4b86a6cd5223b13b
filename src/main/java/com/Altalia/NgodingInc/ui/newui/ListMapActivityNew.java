/*
 * Shows a searchable grid of map entries with an ad banner underneath, all set up in onCreate.
 * When the device reports a connected, available network, loading is queued through RequestManager
 * with a progress dialog and left to the map load and error callbacks, which receive this
 * activity. Otherwise the bundled skin_craft.json asset is parsed here into mapItems and bound
 * through a new MapListAdapter. The banner is then chosen from AppConfig.adNetwork and
 * AppConfig.bannerMode. Each edit in the search field runs a fresh MapFilter over whatever
 * adapter the field holds at that moment.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import network.DataRequest;
import network.RequestManager;

import util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapters.MapFilter;
import adapters.MapListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.MapItem;

import callback.MapErrorCallback;
import callback.MapLoadCallback;

public class ListMapActivityNew extends AppCompatActivity {
    /**
     * These fields are public, and the activity itself is handed to the load and error callbacks;
     * this method assigns adapter only in the offline branch, after every entry has parsed.
     */
    public RecyclerView recyclerView;
    public MapListAdapter adapter;
    public ArrayList<MapItem> mapItems;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_map_new);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The toolbar navigation icon and the imgback image both close the screen the same way, by
        // finishing the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListMapActivityNew.this.finish();
            }
        });
        setTitle(getString(R.string.list_maps));
        (this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView)).setHasFixedSize(true);
        // setHasFixedSize(true) on the line above lets RecyclerView skip re-measuring itself when
        // items change; this grid manager is built with 2, where the skins list uses 3.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListMapActivityNew.this.finish();
            }
        });
        this.mapItems = new ArrayList<>();
        // The connectivity service's getActiveNetworkInfo
        // returns null when no network is active, and the check below treats that as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The dialog is shown before the request is queued and is handed to both callbacks;
            // mapItems is not filled here on this path.
            RequestManager.getInstance(this).add(new DataRequest(new MapLoadCallback(this, progressDialog), new MapErrorCallback(this, progressDialog)));
        } else {
            String json = null;
            try {
                InputStream inputStream = getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled by a single read, then decoded
                // as UTF-8 into json.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The asset must be a JSON object holding a Maps array; the skins screen reads the
                // same asset name but takes its Skin array instead.
                JSONArray jsonArray = new JSONObject(json).getJSONArray("Maps");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    MapItem mapItem = new MapItem();
                    // The value is discarded, but the call still throws JSONException when id is
                    // missing or not numeric, so every entry must carry one.
                    jsonObject.getInt("id");
                    mapItem.title = jsonObject.getString("name_map");
                    mapItem.downloadUrl = jsonObject.getString("map_url");
                    mapItem.view = jsonObject.getString("view_map");
                    mapItem.description = jsonObject.getString("des_map");
                    this.mapItems.add(mapItem);
                }
                // The adapter is built only after the whole loop finishes, so one bad entry leaves
                // the list without an adapter even though earlier items are already in mapItems.
                MapListAdapter mapListAdapter = new MapListAdapter(this, this.mapItems);
                this.adapter = mapListAdapter;
                this.recyclerView.setAdapter(mapListAdapter);
            } catch (JSONException e2) {
                // Any JSONException, for example a missing name_map or des_map key, lands here and
                // shows the exception text in a long toast, since 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, e2.toString(), Toast.LENGTH_LONG).show();
            }
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layAds);
        String adNetwork = AppConfig.adNetwork;
        // 65535 is a char value that none of the case labels below match, so an adNetwork outside
        // the nine names keeps it and falls through to default, which shows no banner.
        char adType = 65535;
        switch (adNetwork) {
            case "GOOGLE-ADS":
                adType = 0;
                break;
            case "ALIEN-M":
                adType = 1;
                break;
            case "ALIEN-V":
                adType = 2;
                break;
            case "IRON":
                adType = 3;
                break;
            case "ADMOB":
                adType = 4;
                break;
            case "APPLOVIN-D":
                adType = 5;
                break;
            case "APPLOVIN-M":
                adType = 6;
                break;
            case "FACEBOOK":
                adType = 7;
                break;
            case "STARTAPP":
                adType = 8;
                break;
        }
        // Worked case: adNetwork "ADMOB" gives 4. With bannerMode "1", AdManager.showAdmobBanner
        // gets bannerId, backupBannerId and the five admob extras; with any other flag,
        // BackupAdManager gets altBannerId and altBackupBannerId with the same extras.
        switch (adType) {
            case 0:
                AdManager.showGoogleAdsBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case 1:
                if (AppConfig.bannerMode.equals("1")) {
                    // The main Alien call takes only backupBannerId, while its backup takes both
                    // backup ids.
                    AdManager.showAlienMBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case 2:
                AdManager.showAlienVBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case 3:
                AdManager.showIronBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case 4:
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case 5:
                AdManager.showApplovinDBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case 6:
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case 7:
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case 8:
                if (AppConfig.bannerMode.equals("1")) {
                    // StartApp passes a single id in both branches: backupBannerId here and
                    // altBackupBannerId in the backup.
                    AdManager.showStartAppBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            default:
                break;
        }
        ((EditText) findViewById(R.id.edt_search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Whitespace-only text becomes an empty query, while any other text is passed
                // untrimmed; a new MapFilter is built on every change and reads the adapter field
                // as it is at that moment.
                if (text.toString().trim().length() == 0) {
                    new MapFilter(ListMapActivityNew.this.adapter).filter("");
                } else {
                    new MapFilter(ListMapActivityNew.this.adapter).filter(text);
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
        });
    }
}
