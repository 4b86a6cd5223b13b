/*
 * Builds the main screen. It checks storage write permission, puts HomeFragment in frameFragment,
 * starts the ad networks, and then shows a banner and loads interstitial and rewarded ads for the
 * network named in AppConfig.adNetwork. Every ad choice reads static AppConfig values, which are
 * read here and never set. Three cards then act as tabs: each tap swaps the fragment in
 * frameFragment and repaints the cards so only the chosen one has the cardview colour. OPENCOIN
 * opens RewardActivityNew, the screen where coins are earned.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

import actions.ConfigAction;

import util.AppConfig;

import fragments.AddonsFragment;
import fragments.HomeFragment;
import fragments.MapsFragment;

import ads.banner.AdInitializer2;
import ads.banner.AdManager;
import ads.banner.BackupAdManager;
import ads.banner.InterstitialAds;
import ads.banner.RewardAds;

public class MainActivityNew extends AppCompatActivity {
    /**
     * The three tabs. Every click handler repaints all three, so each must be assigned in onCreate
     * before any listener is set.
     */
    public CardView skinsCard, addonsCard, mapsCard;
    /**
     * Holds only the latest transaction. A FragmentTransaction can be committed once, so each tab
     * switch begins and stores a new one.
     */
    public FragmentTransaction fragmentTransaction ;

    /**
     * The (View) parameter gives this method the shape Android needs for a layout onClick handler.
     * The view itself is not used; the method starts RewardActivityNew on top of this screen.
     */
    public void OPENCOIN(View view) {
        Intent intent = new Intent(MainActivityNew.this, RewardActivityNew.class);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // If write access is not granted yet, it is requested with request code 112. ConfigAction
        // runs only in the else branch, so on a launch without the permission it is skipped in
        // this call even when actionMode is "2".
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        }else {
            if (AppConfig.actionMode.equals("2")) {
                ConfigAction.run(this, AppConfig.actionValue);
            }
        }
        // HomeFragment is the first page shown, the same fragment the skins card's handler puts in
        // place.
        fragmentTransaction = getSupportFragmentManager().beginTransaction() ;
        fragmentTransaction.replace(R.id.frameFragment, new HomeFragment()) ;
        fragmentTransaction.commit() ;

        // Called before every ad call in the switch below; keep it ahead of them when adding a
        // network.
        AdInitializer2.initNetworks(this);

        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        String adPlatform = AppConfig.adNetwork ;
        // A switch on a String calls hashCode, so a null adNetwork throws NullPointerException. A
        // value with no case loads no ads at all. Each case passes backupAdNetwork along with the
        // IDs.
        switch (adPlatform) {
            case "GOOGLE-ADS": {
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                InterstitialAds.loadGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ALIEN-V": {
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                InterstitialAds.loadAlienV(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadAlienV(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ALIEN-M": {
                // bannerMode "1" picks AdManager and passes only backupBannerId. Any other value,
                // such as "2", picks BackupAdManager with altBannerId and altBackupBannerId.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                InterstitialAds.loadAlienM(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadAlienM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ADMOB": {
                // Uses the same bannerMode split as ALIEN-M, but the "1" path passes both bannerId
                // and backupBannerId. Both banner paths and the interstitial load also forward the
                // five admobExtra values; the rewarded load does not.
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                InterstitialAds.loadAdmob(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId,
                        AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                RewardAds.loadAdmob(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "STARTAPP": {
                if (AppConfig.bannerMode.equals("1")) {
                    // StartApp calls here use only the backup IDs, so bannerId, interstitialId and
                    // rewardedId have no effect for this network.
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                InterstitialAds.loadStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId);
                RewardAds.loadStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
            }
            case "IRON" : {
                AdManager.showIronBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                InterstitialAds.loadIron(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                // The IRON rewarded load receives only backupRewardedId, while its banner and
                // interstitial receive both the main and backup IDs.
                RewardAds.loadIron(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
            }
            case "APPLOVIN-M" : {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                InterstitialAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "APPLOVIN-D" : {
                AdManager.showApplovinDBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                InterstitialAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "APPLOVIN-M-NB" : {
                // The -NB variants load interstitial and rewarded ads exactly like their base
                // network but show no banner, so layAds is left untouched.
                InterstitialAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "APPLOVIN-D-NB" : {
                InterstitialAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                RewardAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "FACEBOOK" : {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                InterstitialAds.loadFacebook(this, AppConfig.backupAdNetwork, AppConfig.interstitialId, AppConfig.backupInterstitialId);
                // FACEBOOK loads its rewarded ad through the ApplovinM path, and RewardActivityNew
                // shows it through that same path for this network.
                RewardAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
        }

        addonsCard = findViewById(R.id.cdAddons) ;
        mapsCard = findViewById(R.id.cdMaps) ;
        skinsCard = findViewById(R.id.cdSkins) ;

        // Every tab handler runs the same steps: begin a transaction, replace the frame with a
        // fresh fragment instance, commit, then set the tapped card to R.color.cardview and the
        // other two to white. Tapping the tab already shown still builds a new fragment.
        skinsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction() ;
                fragmentTransaction.replace(R.id.frameFragment, new HomeFragment()) ;
                fragmentTransaction.commit() ;

                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        addonsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction() ;
                fragmentTransaction.replace(R.id.frameFragment, new AddonsFragment()) ;
                fragmentTransaction.commit() ;

                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        mapsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction() ;
                fragmentTransaction.replace(R.id.frameFragment, new MapsFragment()) ;
                fragmentTransaction.commit() ;

                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
            }
        });
    }
}
