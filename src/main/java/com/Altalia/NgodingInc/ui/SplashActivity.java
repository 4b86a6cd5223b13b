/*
 * Startup screen: stores the application context in ContextHolder and starts ad initialization,
 * then either queues a DataRequest handled by SplashLoadListener and SplashErrorListener or, with
 * no connection, shows a Bad Connection dialog whose Close and Reload buttons go to their own
 * listeners. openMainAfterDelay opens MainActivityOld after two seconds and closes this screen.
 */
package com.Altalia.NgodingInc.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.MainActivityOld;

import network.DataRequest;
import network.RequestManager;

import util.AppConfig;
import util.ContextHolder;

import listener.CloseDialogListener;
import listener.ReloadDialogListener;
import listener.SplashErrorListener;
import listener.SplashLoadListener;

import startup.AdsInitializer;

public class SplashActivity extends AppCompatActivity {

    public final static int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Stores the application context, not the activity, so the static holder does not keep
        // this screen alive after finish().
        ContextHolder.context = getApplicationContext();
        AdsInitializer.initialize(this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Same connectivity test as the list screen: null network info counts as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {
            network.DataRequest stringRequest = new DataRequest(
                    new SplashLoadListener(this),
                    new SplashErrorListener(this));
            RequestManager.getInstance(this).add(stringRequest);
        } else {
            AlertDialog.Builder badConnDialog = new AlertDialog.Builder(SplashActivity.this);
            // Cancelable, so Back or an outside tap dismisses it with neither button pressed, and
            // no request is then sent.
            badConnDialog.setCancelable(true);
            badConnDialog.setIcon(R.drawable.ic_baseline_network_check_24);
            badConnDialog.setTitle("Bad Connection");
            badConnDialog.setMessage("No internet access, please activate the internet to use the app!");
            badConnDialog.setPositiveButton("Close", new CloseDialogListener(SplashActivity.this));
            badConnDialog.setNegativeButton("Reload", new ReloadDialogListener(SplashActivity.this));
            badConnDialog.create().show();
        }
    }

    public final void openMainAfterDelay() {
        // Runs for 2000 ms with ticks every 1000 ms; onTick is empty, so only onFinish acts.
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // After this block coinsEnabled is "1" whatever it held before, which turns on the
                // coin checks on the detail screen.
                if (AppConfig.coinsEnabled.equals("1")) {
                    AppConfig.coinsEnabled = "1";
                } else {
                    AppConfig.coinsEnabled = "1";
                }
                Intent intent = new Intent(getBaseContext(), MainActivityOld.class);
                startActivity(intent);
                // finish() drops the splash from the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }.start();
    }
}
