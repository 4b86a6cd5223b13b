package com.Altalia.NgodingInc.ui.old;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.ListMoreActivity;
import com.Altalia.NgodingInc.ui.newui.MainActivityNew;

import ads.banner.AdInitializer2;

/**
 * The hub that the splash opens: one button for each screen of the catalogue. It starts the ad
 * SDKs as the new home does.
 */
public class MainActivityOld extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        AdInitializer2.initNetworks(this);
        open(R.id.btnSkins, ListSkinsActivity.class);
        open(R.id.btnMaps, ListMapActivity.class);
        open(R.id.btnAddons, ListAddonsActivity.class);
        open(R.id.btnMore, ListMoreActivity.class);
        open(R.id.btnReward, RewardActivity.class);
        open(R.id.btnNewHome, MainActivityNew.class);
    }

    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
