/*
 * Shows a searchable three-column grid of skins with an ad banner, mirroring the maps screen but
 * with two search inputs. onCreate loads items either through RequestManager, with a progress
 * dialog and the skin load and error callbacks, when a connected, available network exists, or by
 * parsing the Skin array of the bundled skin_craft.json into skinItems and binding a
 * SkinListAdapter. It then picks a banner from AppConfig.adNetwork and AppConfig.bannerMode and
 * wires the edt_search_text field. onCreateOptionsMenu adds a SearchView whose queries go through
 * the same trim-then-SkinFilter step, so both inputs filter whichever adapter the field currently
 * holds.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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

import adapters.SkinFilter;
import adapters.SkinListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.SkinItem2;

import callback.SkinErrorCallback;
import callback.SkinLoadCallback;

public class ListSkinsctivityNew extends AppCompatActivity {
    /**
     * These fields are public and the activity is passed to SkinLoadCallback and
     * SkinErrorCallback; within this method adapter is assigned only when the offline parse
     * completes.
     */
    public RecyclerView recyclerView;
    public SkinListAdapter adapter;
    public ArrayList<SkinItem2> skinItems;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_skins_new);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // Both this navigation icon and the imgback image end the screen by finishing the
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListSkinsctivityNew.this.finish();
            }
        });
        setTitle(getString(R.string.list_skins));
        (this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView)).setHasFixedSize(true);
        // The skins grid is built with 3 where the maps grid uses 2; setHasFixedSize(true) above
        // lets RecyclerView skip re-measuring itself on item changes.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListSkinsctivityNew.this.finish();
            }
        });
        this.skinItems = new ArrayList<>();
        // getActiveNetworkInfo returns null with no active network; only a non-null network that
        // is both connected and available takes the online path.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The dialog is shown first and then handed to SkinLoadCallback and SkinErrorCallback
            // together with this activity; this method adds nothing to skinItems on this path.
            RequestManager.getInstance(this).add(new DataRequest(new SkinLoadCallback(this, progressDialog), new SkinErrorCallback(this, progressDialog)));
        } else {
            String json = null;
            try {
                InputStream inputStream = getAssets().open("skin_craft.json");
                // A buffer sized by available() is filled in one read and decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Entries come from the Skin array, and each needs name_skin, skin_url and
                // view_skin; unlike maps there is no description key.
                JSONArray jsonArray = new JSONObject(json).getJSONArray("Skin");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SkinItem2 skinItem2 = new SkinItem2();
                    // The id is read and dropped, yet a missing or non-numeric id still throws
                    // JSONException and stops the loop.
                    jsonObject.getInt("id");
                    skinItem2.name = jsonObject.getString("name_skin");
                    skinItem2.url = jsonObject.getString("skin_url");
                    skinItem2.view = jsonObject.getString("view_skin");
                    this.skinItems.add(skinItem2);
                }
                // Binding happens only after every entry parsed; a failure partway leaves the
                // earlier items in skinItems but sets no adapter.
                SkinListAdapter skinListAdapter = new SkinListAdapter(this, this.skinItems);
                this.adapter = skinListAdapter;
                this.recyclerView.setAdapter(skinListAdapter);
            } catch (JSONException e2) {
                // Shows the JSONException text in a long toast, Toast.LENGTH_LONG being 1.
                Toast.makeText(this, e2.toString(), Toast.LENGTH_LONG).show();
            }
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layAds);
        String adNetwork = AppConfig.adNetwork;
        // No case label below matches 65535, so an unrecognised adNetwork keeps this value and
        // reaches default, where no banner is shown.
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
        // Worked case: adNetwork "FACEBOOK" gives 7. If bannerMode equals "1",
        // AdManager.showFacebookBanner receives bannerId and backupBannerId; any other flag value,
        // including "0", sends altBannerId and altBackupBannerId to BackupAdManager.
        switch (adType) {
            case 0:
                AdManager.showGoogleAdsBanner(this, relativeLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case 1:
                if (AppConfig.bannerMode.equals("1")) {
                    // Here only backupBannerId is passed, whereas the backup Alien call passes both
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
                    // StartApp uses just one id in each branch, backupBannerId or altBackupBannerId.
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
                // Input that trims to nothing is sent as an empty query, and anything else is sent
                // untrimmed; each change builds a new SkinFilter over the adapter field as it
                // stands.
                if (text.toString().trim().length() == 0) {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter("");
                } else {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter(text);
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

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_search supplies the search item whose action view is cast to SearchView
        // below.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search service's SearchManager looks up the searchable
        // configuration for this activity's component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));
        // The listener repeats the edit-field rule, so typing in either search input drives the
        // same filtering path.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A query of only spaces is replaced by an empty one before filtering.
                if (query.toString().trim().length() == 0) {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter("");
                } else {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Returning true lets the inflated menu be displayed.
        return true;
    }
}
