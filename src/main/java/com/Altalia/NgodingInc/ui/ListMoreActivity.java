/*
 * Shows a three-column grid of skin entries, a back button and an ad banner. When the device
 * reports an active connection, it queues a DataRequest whose SkinLoadListener and
 * SkinErrorListener get this activity and a wait dialog, and onCreate goes on without waiting.
 * Offline, it parses the bundled skin_craft.json, turns each entry of its "More" array into a
 * SkinItem in items, and binds them through a SkinListAdapter. Either way it then picks a banner
 * from AppConfig.adNetwork and, in five of the nine cases, AppConfig.bannerMode.
 */
package com.Altalia.NgodingInc.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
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
import java.util.ArrayList;

import adapter.SkinListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;

import model.SkinItem;

import listener.SkinErrorListener;
import listener.SkinLoadListener;

public class ListMoreActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any request is queued; only the offline path sets its adapter
     * here.
     */
    public RecyclerView recyclerView;
    public SkinListAdapter adapter;
    /**
     * Raw list holding SkinItem objects on the offline path; created empty on each onCreate before
     * either branch runs.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout on item updates.
        recyclerView.setHasFixedSize(true);
        // Three columns: seven items, for example, fill rows of 3, 3 and 1.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        items = new ArrayList();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Connected only when network info exists and reports both connected and available; with
        // no active network, getActiveNetworkInfo returns null and the asset path runs.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {
            // The wait dialog goes to both listeners with the request. Nothing in this method
            // dismisses it, and no adapter is set on this path.
            ProgressDialog mWaitDialog = new ProgressDialog(ListMoreActivity.this);
            mWaitDialog.setMessage("Loading...");
            mWaitDialog.show();
            network.DataRequest stringRequest = new DataRequest(
                    new SkinLoadListener(this, mWaitDialog),
                    new SkinErrorListener(this, mWaitDialog));
            // The request runs asynchronously on the shared RequestManager queue, so the ad code
            // below runs before any response arrives.
            RequestManager.getInstance(this).add(stringRequest);
        } else {
            // Stays null if opening or reading the asset fails.
            String json = null;

            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled by one read() call, then decoded
                // as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // Read errors are only printed; parsing below still runs, with json still null.
                ex.printStackTrace();
            }
            try {
                // Expects an object whose "More" array holds entries with an int id and string
                // title, image and link. A missing key or wrong type throws JSONException and
                // jumps to the catch, so no adapter is set: if entry 2 lacks "link", entries 0 and
                // 1 are already in items but nothing is shown.
                JSONObject jsonObject = new JSONObject(json);
                JSONArray m_jArry = jsonObject.getJSONArray("More");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    SkinItem item = new SkinItem();
                    item.id = jo_inside.getInt("id");
                    item.title = jo_inside.getString("title");
                    item.image = jo_inside.getString("image");
                    item.link = jo_inside.getString("link");
                    items.add(item);
                }
                // The adapter is built once, after the loop, over the full list.
                adapter = new SkinListAdapter(ListMoreActivity.this, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                // Shows the exception text to the user; the grid stays empty.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        //
        // set ads
        //
        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // The string switch matches exactly and by case, so a value like "admob" falls to default
        // and no banner is shown; a null adNetwork throws NullPointerException.
        switch (AppConfig.adNetwork) {
            // GOOGLE-ADS, APPLOVIN-D, ALIEN-V and IRON ignore bannerMode and always use the
            // main IDs.
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
                // "1" selects the main banner IDs, and any other value uses the backup
                // IDs. The five AdMob extras are passed either way.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            // Same main/alt split as ADMOB without the extras; bannerMode is dereferenced in these
            // cases, so it must be non-null when they are chosen.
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
            // The STARTAPP case passes one ID only: backupBannerId in main mode, altBackupBannerId
            // otherwise; bannerId and altBannerId are not passed.
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                // The main Alien-M call gets only the banner ID, while the backup call also gets
                // the alt banner ID.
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
            // Unknown networks leave layAds empty.
            default:
                break;
        }
    }
}
