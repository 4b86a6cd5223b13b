package com.Altalia.NgodingInc.ui.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

/**
 * The hub that the splash opens: one button for each screen of the catalogue.
 */
public class MainActivityOld extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
    }
}
