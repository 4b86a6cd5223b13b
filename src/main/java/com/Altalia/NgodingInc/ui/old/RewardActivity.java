/*
 * Lets the user earn coins by watching a rewarded video, and shows the balance with a banner ad.
 * onCreate preloads a rewarded ad for AppConfig.adNetwork, and tapping the video image calls
 * GETCOIN, which shows that ad and then calls addCoins. Each credit adds 100 to the shared
 * AppConfig.coins and saves it in the "Settings" preferences under key "id". The credit comes at
 * once in addCoins when the backup network is ALIEN-V, and otherwise in onResume once
 * RewardAds.rewardEarned is true. That static flag is shared with RewardAds, and this class clears
 * it before each credit.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;

import util.AppConfig;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;
import ads.banner.RewardAds;

public class RewardActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; addCoins and onResume write the new balance into it, so both depend on
     * onCreate having run first.
     */
    public TextView coinsText;

    /**
     * Called from the video image's click listener, and the View argument is not read. Each case
     * shows that provider's rewarded ad and then calls addCoins, which credits nothing unless the
     * backup network is ALIEN-V.
     */
    public void GETCOIN(View v) {
        // An adNetwork that matches no case shows no ad and never reaches addCoins.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                RewardAds.showGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "ADMOB":
                RewardAds.showAdmob(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "IRON":
                try {
                    // IronSource is called directly with backupRewardedId; an exception from the
                    // show or the reload is only printed, and addCoins still runs.
                    IronSource.showRewardedVideo(AppConfig.backupRewardedId);
                    // After showing with backupRewardedId, another IronSource reward is requested
                    // with the same id.
                    RewardAds.loadIron(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                addCoins();
                break;
            case "APPLOVIN-D":
            // The -NB variant uses the same show path as its base network.
            case "APPLOVIN-D-NB":
                RewardAds.showApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            // FACEBOOK is served through the AppLovin M rewarded path, matching its load in
            // onCreate.
            case "FACEBOOK":
                RewardAds.showApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "UNITY":
                // UNITY shows no ad and only calls addCoins; onCreate loads nothing for it.
                addCoins();
                break;
            case "STARTAPP":
                // StartApp is given only backupRewardedId.
                RewardAds.showStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "ALIEN-M":
                RewardAds.showAlienM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            case "ALIEN-V":
                RewardAds.showAlienV(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
        }
    }

    // Grants the coins right away only when the backup network is ALIEN-V; otherwise onResume does it
    public final void addCoins() {
        // Example: with backup network ALIEN-V and 250 coins, one tap sets the balance to 350,
        // saves 350 under "id" and shows "350". The flag is cleared first, matching the onResume
        // branch for ALIEN-V.
        if (AppConfig.backupAdNetwork.equals("ALIEN-V")) {
            RewardAds.rewardEarned = false;
            int last = AppConfig.coins;
            AppConfig.coins = last + 100;
            SharedPreferences preferences = RewardActivity.this.getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("id", AppConfig.coins);
            // apply() writes to storage in the background, while AppConfig.coins already holds the
            // new value in memory.
            editor.apply();
            coinsText.setText("" + AppConfig.coins);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);

        TextView txtVideo = (TextView) findViewById(R.id.txtVideo);

        TextView txtSurvery = (TextView) findViewById(R.id.txtSurvey);

        // The label's 100 matches the amount that addCoins and onResume add.
        txtVideo.setText("Video (100) Coins");

        ImageView imgVideoHover = findViewById(R.id.imgHover4);
        // The hover image is the tap target that starts GETCOIN.
        imgVideoHover.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GETCOIN(view);
            }
        });

        ImageView imgCoins = findViewById(R.id.imgCoins);
        Glide.with(this)
                .load("file:///android_asset/euro.gif")
                .into(imgCoins);

        // Preloads the rewarded ad that GETCOIN later shows; UNITY and unlisted values load
        // nothing, and IRON and STARTAPP pass only backupRewardedId.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                RewardAds.loadGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "ADMOB":
                RewardAds.loadAdmob(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "IRON":
                RewardAds.loadIron(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
            case "APPLOVIN-D":
                RewardAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
                RewardAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "APPLOVIN-D-NB":
                RewardAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "ALIEN-V":
                RewardAds.loadAlienV(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "ALIEN-M":
                RewardAds.loadAlienM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            case "STARTAPP":
                RewardAds.loadStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
        }

        coinsText = findViewById(R.id.txtCoins);
        // Shows the in-memory AppConfig.coins; this class never reads the saved "Settings" value
        // back.
        coinsText.setText("" + AppConfig.coins);

        CardView cdSurvery = findViewById(R.id.cdSurvey);
        // The survey card is hidden on every launch, leaving the video option as the only coin
        // source shown.
        cdSurvery.setVisibility(View.GONE);

        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // bannerMode "1" picks AdManager with bannerId and backupBannerId, and other values pick
        // BackupAdManager with the alt ids; the -NB variants and UNITY match no case and get no
        // banner.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ADMOB":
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
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                else
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                break;
            case "ALIEN-V":
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                else
                    BackupAdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                break;
        }
    }


    @Override
    public final void onResume() {
        // With backup ALIEN-V, addCoins has already credited the tap, so this branch only clears
        // the flag.
        if (AppConfig.backupAdNetwork.equals("ALIEN-V")) {
            RewardAds.rewardEarned = false;
        } else {
            // Otherwise one credit is made per true flag when the screen resumes; clearing the
            // flag first keeps a later resume from crediting again. Example: 40 coins becomes 140,
            // which is saved under "id".
            if (RewardAds.rewardEarned) {
                RewardAds.rewardEarned = false;
                int last = AppConfig.coins;
                AppConfig.coins = last + 100;
                SharedPreferences preferences = RewardActivity.this.getSharedPreferences("Settings", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
                coinsText.setText("" + AppConfig.coins);
            }
        }
        super.onResume();
    }
}
