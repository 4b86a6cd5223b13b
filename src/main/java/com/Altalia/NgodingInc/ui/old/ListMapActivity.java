/*
 * Shows a searchable three-column grid of map entries with a banner ad below it. When an active,
 * connected network is reported, it shows a progress dialog and queues a DataRequest whose load
 * and error callbacks are given this activity and that dialog. Otherwise it parses the entries
 * from the bundled skin_craft.json asset and builds the adapter itself. The static instance and
 * the public recyclerView, items and adapter fields are shared state that other code can reach.
 * The banner provider and its ids come from AppConfig, and each change in the search box
 * re-filters the adapter through a new MapFilter.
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

import adapters.MapAdapter;
import adapters.MapFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.MapItem;

import callback.MapErrorCallback;
import callback.MapLoadCallback;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

public class ListMapActivity extends AppCompatActivity {

    /**
     * Set to the most recently created ListMapActivity in onCreate; nothing in this class resets
     * it.
     */
    public static ListMapActivity instance;

    public RecyclerView recyclerView;
    /**
     * Created empty in onCreate before either load path runs; in this class only the offline asset
     * branch adds to it.
     */
    public ArrayList<MapItem> items;

    /**
     * In this class it is assigned only after the whole asset list parses; the search listener
     * hands MapFilter whatever value it holds at the moment of typing.
     */
    public MapAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map);

        instance = this;

        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);

        // Three entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);


        recyclerView.setLayoutManager(gridLayoutManager);


        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        items = new ArrayList<>();
        ConnectivityManager connMgr = (ConnectivityManager) ListMapActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // All three checks must pass to take the network path; a null NetworkInfo, meaning no
        // active network, goes to the asset branch.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(ListMapActivity.this);
            progressDialog.setMessage("Loading...");
            // The dialog is handed to both callbacks. This method never dismisses it.
            progressDialog.show();
            // Both callbacks share this activity and the same dialog; the request only pairs them.
            MapLoadCallback loadCallback = new MapLoadCallback(ListMapActivity.this, progressDialog);
            MapErrorCallback errorCallback = new MapErrorCallback(ListMapActivity.this, progressDialog);
            final DataRequest progressRequest = new DataRequest(loadCallback, errorCallback);
            // The request is added to the RequestManager obtained for this context, and onCreate
            // goes on to the ads and search setup once add returns.
            RequestManager.getInstance(ListMapActivity.this).add(progressRequest);
        } else {
            // Offline: fall back to the list bundled in the assets
            String json = null;
            try {
                InputStream is = ListMapActivity.this.getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled by a single read call.
                int size = is.available();
                byte[] buffer = new byte[size];
                //noinspection ResultOfMethodCallIgnored
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // A read failure is only logged, so json stays null and the parse below still
                // runs.
                ex.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The asset must have a top-level Maps array; ListSkinsActivity reads a Skin array
                // from the same file.
                JSONArray jsonArray = jsonObject.getJSONArray("Maps");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject ob = jsonArray.getJSONObject(i);
                    MapItem hero = new MapItem();
                    // The id is not kept, but the call still throws for an entry without an id
                    // readable as an int, which ends the whole load.
                    ob.getInt("id");
                    // Keys map to MapItem fields as name_map to title, map_url to downloadUrl,
                    // view_map to view and des_map to description; any missing key throws
                    // JSONException.
                    hero.title = ob.getString("name_map");
                    hero.downloadUrl = ob.getString("map_url");
                    hero.view = ob.getString("view_map");
                    hero.description = ob.getString("des_map");
                    items.add(hero);
                }
                // Reached only when every entry parsed; the adapter wraps the same items list.
                adapter = new MapAdapter(ListMapActivity.this, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException ex) {
                // On any parse error the exception text is shown in a toast, no adapter is set,
                // and entries added before the failure stay in items.
                Toast.makeText(ListMapActivity.this, ex.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // The banner provider is chosen by AppConfig.adNetwork; a value that matches no case shows
        // no banner.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                // Where a provider has two managers, bannerMode "1" uses AdManager with bannerId
                // and backupBannerId, and any other mode uses BackupAdManager with altBannerId and
                // altBackupBannerId.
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
                // The primary StartApp path is given only backupBannerId, not bannerId.
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                else
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // The primary ALIEN-M path takes only backupBannerId, while the backup path takes
                // both alt ids.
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
                // Text that is blank after trimming, for example three spaces, resets the filter
                // with an empty string; otherwise the untrimmed text is passed, so "  ben "
                // reaches the filter with its spaces.
                if (!s.toString().trim().isEmpty() && s.toString().trim().toLowerCase().length() != 0) {
                    // A new MapFilter wraps the current adapter on every change, so no filter
                    // object carries over between keystrokes.
                    new MapFilter(adapter).filter(s);
                } else {
                    new MapFilter(adapter).filter("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });
    }
}
