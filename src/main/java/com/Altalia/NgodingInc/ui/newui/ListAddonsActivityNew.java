/*
 * Lists addons in a three-column grid with a search filter and a banner ad. With an active network
 * connection, onCreate shows a ProgressDialog and queues a DataRequest through RequestManager,
 * handing this activity and the dialog to AddonsResponseListener and AddonsErrorListener. Offline,
 * it parses the bundled skin_craft.json asset itself, fills addons and attaches an AddonsAdapter.
 * Both the text field and the toolbar SearchView pass their query to a new AddonsFilter over
 * whatever adapter is current, and blank input becomes an empty query.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import network.DataRequest;
import network.RequestManager;

import util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.AddonsErrorListener;
import tasks.AddonsResponseListener;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import adapters.AddonsAdapter;
import adapters.AddonsFilter;
import model.Addon;

@SuppressLint("Registered")
public class ListAddonsActivityNew extends AppCompatActivity {
    /**
     * Created empty in onCreate before either path runs, but only the offline branch here adds
     * entries to it.
     */
    public ArrayList<Addon> addons;
    public RecyclerView recyclerView;
    /**
     * In this class it is set only after the offline asset parses; the search handlers build their
     * AddonsFilter from whatever it holds at that moment.
     */
    public AddonsAdapter adapter;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.list_addons));

        recyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // imgback does the same as the toolbar navigation: both simply finish the screen.
        ImageView back = findViewById(R.id.imgback);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        addons = new ArrayList<>();
        // getActiveNetworkInfo returns null when there is no network, so the null check must come
        // first; all three conditions must hold before the online fetch is used.
        ConnectivityManager mn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = mn.getActiveNetworkInfo();
        boolean online = ni != null && ni.isConnected() && ni.isAvailable();

        if (online) {
            ProgressDialog progressDialog = new ProgressDialog(ListAddonsActivityNew.this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.show();
            AddonsResponseListener addonsResponseListener = new AddonsResponseListener(ListAddonsActivityNew.this, progressDialog);
            AddonsErrorListener addonsErrorListener = new AddonsErrorListener(ListAddonsActivityNew.this, progressDialog);
            DataRequest dataRequest = new DataRequest(addonsResponseListener, addonsErrorListener);

            // Queues the request; the dialog shown above was handed to both listeners, which
            // dismiss it.
            RequestManager.getInstance(this).add(dataRequest);
        } else {
            // The offline path reads the whole asset into one buffer sized by available() and
            // decodes it as UTF-8. If opening or reading fails, the stack trace is printed and
            // json stays null.
            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Expects a top-level object holding an "Addons" array. Every entry must carry
                // each key read below; otherwise a JSONException skips the rest of the loop and
                // the adapter setup, and its text appears in a long toast.
                JSONArray array = jsonObject.getJSONArray("Addons");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject objdata = array.getJSONObject(i);

                    Addon MDatafeed = new Addon();

                    // The id is read only so that it must be present as an integer; its value is
                    // not stored.
                    objdata.getInt("id");
                    MDatafeed.name = objdata.getString("name_add");
                    MDatafeed.zipUrl = objdata.getString("add_url");
                    MDatafeed.mcpackUrl = objdata.getString("addB_url");
                    MDatafeed.mcpackAltUrl = objdata.getString("addR_url");
                    MDatafeed.previewUrl = objdata.getString("view_add");
                    MDatafeed.description = objdata.getString("des_add");

                    addons.add(MDatafeed);
                }
                // The adapter is created once, after every entry has parsed, so the grid never
                // shows a partial list from this path.
                adapter = new AddonsAdapter(ListAddonsActivityNew.this, addons);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                Toast.makeText(ListAddonsActivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // Uses the same banner selection as the skin detail screen. The adNetwork name picks the
        // network, and where a backup exists, bannerMode "1" chooses AdManager over
        // BackupAdManager.
        RelativeLayout topLayout = findViewById(R.id.layAds);
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                /*start ads*/
                AdManager.showGoogleAdsBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "STARTAPP":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-M":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                /*start ads*/
                AdManager.showApplovinDBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "FACEBOOK":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                /*start ads*/
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                /*start ads*/
                AdManager.showAlienVBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "IRON":
                /*start ads*/
                AdManager.showIronBanner(ListAddonsActivityNew.this, topLayout, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            default:
                break;
        }

        // Filters on every keystroke, creating a new AddonsFilter each time. Whitespace-only text,
        // such as "  ", is sent as an empty query rather than as spaces.
        EditText edtSearch = findViewById(R.id.edt_search_text);
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    new AddonsFilter(adapter).filter("");
                } else {
                    new AddonsFilter(adapter).filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a toolbar SearchView linked to this activity's searchable info through
        // SearchManager. Unlike the text field, it filters only on submit; typing alone changes
        // nothing.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_addons));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (s.toString().trim().length() == 0) {
                    new AddonsFilter(adapter).filter("");
                } else {
                    new AddonsFilter(adapter).filter(s);
                }
                // Returning false lets the SearchView also run its default submit handling after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

}
