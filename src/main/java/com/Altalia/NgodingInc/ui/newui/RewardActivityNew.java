/*
 * Runs the reward screen, where watching a rewarded ad adds 100 coins. onCreate sets up the
 * toolbar, preloads the rewarded ad and shows a banner for AppConfig.adNetwork; the video image
 * calls GETCOIN, which shows the ad. The coin total lives in the static AppConfig.coins and is
 * saved as the int key "id" in the "Settings" preferences. backupAdNetwork picks one of two credit
 * paths: for "ALIEN-V", addCoins credits at tap time; for any other value, onResume credits once
 * when RewardAds.rewardEarned is true. Both paths clear that flag.
 */
package com.Altalia.NgodingInc.ui.newui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.ironsource.mediationsdk.IronSource;

import util.AppConfig;

import ads.banner.AdManager;
import ads.banner.BackupAdManager;
import ads.banner.RewardAds;

public class RewardActivityNew extends AppCompatActivity {
    /**
     * Assigned in onCreate. addCoins and onResume both write to it, so neither may run before
     * onCreate has set it.
     */
    public TextView coinsText;

    /**
     * Shows a rewarded ad for AppConfig.adNetwork, then calls addCoins at once, before the ad
     * ends. Unlisted networks have no case here, so a tap does nothing for them.
     */
    public void GETCOIN(View view) {
        String adPlatform = AppConfig.adNetwork ;
        switch (adPlatform) {
            case "APPLOVIN-M" :
            case "APPLOVIN-M-NB" :
            // FACEBOOK and the -M variants share the ApplovinM show path, matching how onCreate
            // preloads for them.
            case "FACEBOOK" : {
                RewardAds.showApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            case "GOOGLE-ADS": {
                RewardAds.showGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            case "ALIEN-M" : {
                RewardAds.showAlienM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            case "ALIEN-V" : {
                RewardAds.showAlienV(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            // UNITY shows no ad here and goes straight to addCoins.
            case "UNITY" : {
                addCoins();
                break;
            }
            case "STARTAPP" : {
                RewardAds.showStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            // IRON calls IronSource directly with backupRewardedId and then loads the next
            // rewarded ad. Any exception is only printed, and addCoins still runs after the try.
            case "IRON" : {
                String backupNetwork = AppConfig.backupAdNetwork ;
                String rewardedId = AppConfig.backupRewardedId ;
                try {
                    IronSource.showRewardedVideo(rewardedId);
                    RewardAds.loadIron(this, backupNetwork, rewardedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                addCoins();
                break;
            }
            case "ADMOB" : {
                RewardAds.showAdmob(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
            case "APPLOVIN-D" :
            case "APPLOVIN-D-NB" : {
                RewardAds.showApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                addCoins();
                break;
            }
        }
    }

    /**
     * Credits coins only when backupAdNetwork is "ALIEN-V"; for every other network it does
     * nothing, and onResume credits instead. Example: 250 coins become 350, saved under "id" and
     * shown as "350".
     */
    public final void addCoins() {
        if (AppConfig.backupAdNetwork.equals("ALIEN-V")) {
            RewardAds.rewardEarned = false ;
            AppConfig.coins += 100;
            // apply writes in the background, so the screen relies on the in-memory
            // AppConfig.coins rather than reading the file back.
            SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editor.putInt("id", AppConfig.coins);
            editor.apply();
            coinsText.setText(new StringBuilder("").append(AppConfig.coins).toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was called
        // on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The back arrow finishes this activity and returns to whatever started it, such as
        // MainActivityNew through OPENCOIN.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.reward));

        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);

        // The label reads "Video (100) " followed by the coins_text string. The 100 matches the
        // amount that addCoins and onResume add.
        txtVideo.setText(new StringBuilder("Video (").append(100).append(") ").append(getString(R.string.coins_text)).toString());

        ImageView imgVideo = findViewById(R.id.imgHover4);
        // Passes the tapped image to GETCOIN, which makes no use of its View argument.
        imgVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GETCOIN(v);
            }
        });

        // Preloads the rewarded ad that GETCOIN shows. The cases mirror GETCOIN.
        String adPlatform = AppConfig.adNetwork ;
        switch (adPlatform) {
            case "APPLOVIN-M" :
            case "APPLOVIN-M-NB" :
            case "FACEBOOK" : {
                RewardAds.loadApplovinM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "GOOGLE-ADS" : {
                RewardAds.loadGoogleAds(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ALIEN-M" : {
                RewardAds.loadAlienM(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ALIEN-V" : {
                RewardAds.loadAlienV(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "ADMOB" : {
                RewardAds.loadAdmob(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
            case "STARTAPP" : {
                RewardAds.loadStartApp(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
            }
            case "IRON" : {
                RewardAds.loadIron(this, AppConfig.backupAdNetwork, AppConfig.backupRewardedId);
                break;
            }
            case "APPLOVIN-D" :
            case "APPLOVIN-D-NB" : {
                RewardAds.loadApplovinD(this, AppConfig.backupAdNetwork, AppConfig.rewardedId, AppConfig.backupRewardedId);
                break;
            }
        }

        coinsText = findViewById(R.id.txtCoins);
        // The first text has a leading space, while later updates from addCoins and onResume write
        // the number alone.
        coinsText.setText(new StringBuilder(" ").append(AppConfig.coins).toString());

        CardView surveyCard = findViewById(R.id.cdSurvey);
        // The survey card is hidden on every launch of this screen.
        surveyCard.setVisibility(View.GONE);

        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);

        // Reads adNetwork again for the banner. The -NB variants and UNITY have no case here, so
        // no banner appears for them.
        adPlatform = AppConfig.adNetwork ;
        switch (adPlatform) {
            case "GOOGLE-ADS": {
                AdManager.showGoogleAdsBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            }
            case "ALIEN-V": {
                AdManager.showAlienVBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            }
            case "ALIEN-M": {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showAlienMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            }
            case "ADMOB": {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    BackupAdManager.showAdmobBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            }
            case "STARTAPP": {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showStartAppBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBackupBannerId);
                }
                break;
            }
            case "IRON" : {
                AdManager.showIronBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            }
            case "APPLOVIN-M" : {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showApplovinMBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            }
            case "APPLOVIN-D" : {
                AdManager.showApplovinDBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                break;
            }
            case "FACEBOOK" : {
                if (AppConfig.bannerMode.equals("1")) {
                    AdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.bannerId, AppConfig.backupBannerId);
                } else {
                    BackupAdManager.showFacebookBanner(this, layAds, AppConfig.backupAdNetwork, AppConfig.altBannerId, AppConfig.altBackupBannerId);
                }
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        // For "ALIEN-V", addCoins already added the coins at tap time, so only the flag is cleared
        // and no second 100 is added. Otherwise a true rewardEarned adds 100 once and is reset, so
        // the next resume does not credit again.
        if(AppConfig.backupAdNetwork.equals("ALIEN-V")) {
            RewardAds.rewardEarned = false;
        } else if (RewardAds.rewardEarned) {
            RewardAds.rewardEarned = false ;
            AppConfig.coins += 100;
            SharedPreferences.Editor editorr = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editorr.putInt("id", AppConfig.coins);
            editorr.apply();
            coinsText.setText(new StringBuilder("").append(AppConfig.coins).toString());
        }
        // super.onResume runs after the coin update, so the new total is on screen by the time the
        // activity resumes.
        super.onResume();
    }
}
