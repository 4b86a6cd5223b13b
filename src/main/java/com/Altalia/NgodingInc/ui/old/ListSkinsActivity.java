/*
 * Shows a searchable three-column grid of skins with a banner ad below it. If the device reports
 * an active, connected network, a progress dialog is shown and a DataRequest is queued whose load
 * and error callbacks get this activity and that dialog. Without a network, the skins are parsed
 * from the Skin array of the bundled skin_craft.json asset and the adapter is built here. The
 * static instance and the public recyclerView, items and adapter fields are shared state that
 * other code can reach. AppConfig chooses the banner provider and ids, and each edit in the search
 * box re-filters through a new SkinFilter.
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
import java.util.ArrayList;

import adapters.SkinAdapter;
import adapters.SkinFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.SkinItem2;

import callback.SkinErrorCallback;
import callback.SkinLoadCallback;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

public class ListSkinsActivity extends AppCompatActivity {

    /**
     * Assigned the newest ListSkinsActivity in onCreate; this class never clears it.
     */
    public static ListSkinsActivity instance;

    public RecyclerView recyclerView;
    /**
     * Created empty in onCreate; in this class only the offline asset branch adds to it.
     */
    public ArrayList<SkinItem2> items;

    /**
     * Set in this class only after the full asset list parses; search passes its value at typing
     * time to SkinFilter.
     */
    public SkinAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);

        instance = this;

        recyclerView = findViewById(R.id.recyclerView);
        // Lets RecyclerView skip a full relayout when adapter content changes, since its own size
        // does not depend on the items.
        recyclerView.setHasFixedSize(true);

        // Three skins per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        items = new ArrayList<>();
        ConnectivityManager connMgr = (ConnectivityManager) ListSkinsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo or either failed check sends loading to the bundled asset instead.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(ListSkinsActivity.this);
            progressDialog.setMessage("Loading...");
            // Both callbacks receive the dialog. It is never dismissed in this method.
            progressDialog.show();
            // The load and error callbacks share this activity and the same dialog; DataRequest
            // only pairs them.
            SkinLoadCallback loadCallback = new SkinLoadCallback(ListSkinsActivity.this, progressDialog);
            SkinErrorCallback errorCallback = new SkinErrorCallback(ListSkinsActivity.this, progressDialog);
            final DataRequest progressRequest = new DataRequest(loadCallback, errorCallback);
            // Added to the RequestManager for this context; onCreate continues to the ads and
            // search once add returns.
            RequestManager.getInstance(ListSkinsActivity.this).add(progressRequest);
        } else {
            // Offline: fall back to the list bundled in the assets
            String json = null;
            try {
                InputStream is = ListSkinsActivity.this.getAssets().open("skin_craft.json");
                // available() sizes the buffer, and one read call fills it.
                int size = is.available();
                byte[] buffer = new byte[size];
                //noinspection ResultOfMethodCallIgnored
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // A failed read is only logged, leaving json null for the parse below.
                ex.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Uses the top-level Skin array of the same asset that ListMapActivity reads for
                // its Maps array.
                JSONArray jsonArray = jsonObject.getJSONArray("Skin");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject ob = jsonArray.getJSONObject(i);
                    SkinItem2 hero = new SkinItem2();
                    // The result is discarded, but an entry whose id cannot be read as an int
                    // still throws and stops the load.
                    ob.getInt("id");
                    // name_skin, skin_url and view_skin fill name, url and view; a missing key
                    // throws JSONException.
                    hero.name = ob.getString("name_skin");
                    hero.url = ob.getString("skin_url");
                    hero.view = ob.getString("view_skin");
                    items.add(hero);
                }
                // Runs only when every entry parsed; the adapter shares the items list.
                adapter = new SkinAdapter(ListSkinsActivity.this, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException ex) {
                // A parse error shows the exception text in a toast, sets no adapter, and keeps
                // any entries already added.
                Toast.makeText(ListSkinsActivity.this, ex.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // An adNetwork value with no matching case leaves the banner area empty.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                // bannerMode "1" picks AdManager with bannerId and backupBannerId; any other value
                // picks BackupAdManager with altBannerId and altBackupBannerId.
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                else
                    BackupAdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                break;
            case "IRON":
                AdManager.showIronBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                else
                    BackupAdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                break;
            case "APPLOVIN-D":
                AdManager.showApplovinDBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                else
                    BackupAdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                break;
            case "STARTAPP":
                // The primary StartApp call receives only backupBannerId.
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                else
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // The primary ALIEN-M call receives only backupBannerId; the backup call gets both
                // alt ids.
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                else
                    BackupAdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                break;
        }

        EditText searchView = (EditText) findViewById(R.id.edt_search_text);
        searchView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that trims to empty resets the filter with ""; otherwise the original
                // untrimmed text is passed, so " ben" is filtered with its leading space.
                if (!s.toString().trim().isEmpty() && s.toString().trim().toLowerCase().length() != 0) {
                    // A new SkinFilter wraps the current adapter on each change.
                    new SkinFilter(adapter).filter(s);
                } else {
                    new SkinFilter(adapter).filter("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });
    }

}
