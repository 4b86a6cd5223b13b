/*
 * Parses the data document's text as JSON and copies its config keys into AppConfig's static
 * fields. It then loads the saved coin count and asks the splash to open the next screen. Each key
 * is read with optString, using the field's current value as the fallback, so a missing key keeps
 * what was there before: a document with no "bannerMode" leaves AppConfig.bannerMode as it was.
 * Only text that is not a JSON object leads to the error dialog.
 */
package listener;

import android.content.Context;

import com.Altalia.NgodingInc.ui.SplashActivity;
import com.android.volley.ParseError;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppConfig;

/**
 * Fills AppConfig from the server's JSON, loads the coins, then opens the hub after the delay. A
 * document that can't be read is a failed load, as SplashErrorListener shows.
 */
public class SplashLoadListener implements Response.Listener<String> {
    private final SplashActivity activity;

    public SplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The constructor is the only call in this block that can throw, since optString does
            // not throw, so AppConfig is either fully updated or left unchanged.
            JSONObject config = new JSONObject(response);
            AppConfig.adNetwork = config.optString("adNetwork", AppConfig.adNetwork);
            AppConfig.backupAdNetwork = config.optString("backupAdNetwork", AppConfig.backupAdNetwork);
            AppConfig.bannerMode = config.optString("bannerMode", AppConfig.bannerMode);
            AppConfig.bannerId = config.optString("bannerId", AppConfig.bannerId);
            AppConfig.backupBannerId = config.optString("backupBannerId", AppConfig.backupBannerId);
            AppConfig.altBannerId = config.optString("altBannerId", AppConfig.altBannerId);
            AppConfig.altBackupBannerId = config.optString("altBackupBannerId", AppConfig.altBackupBannerId);
            AppConfig.admobExtra1 = config.optString("admobExtra1", AppConfig.admobExtra1);
            AppConfig.admobExtra2 = config.optString("admobExtra2", AppConfig.admobExtra2);
            AppConfig.admobExtra3 = config.optString("admobExtra3", AppConfig.admobExtra3);
            AppConfig.admobExtra4 = config.optString("admobExtra4", AppConfig.admobExtra4);
            AppConfig.admobExtra5 = config.optString("admobExtra5", AppConfig.admobExtra5);
            AppConfig.appId = config.optString("appId", AppConfig.appId);
            AppConfig.backupAppId = config.optString("backupAppId", AppConfig.backupAppId);
            AppConfig.interstitialId = config.optString("interstitialId", AppConfig.interstitialId);
            AppConfig.backupInterstitialId = config.optString("backupInterstitialId", AppConfig.backupInterstitialId);
            AppConfig.rewardedId = config.optString("rewardedId", AppConfig.rewardedId);
            AppConfig.backupRewardedId = config.optString("backupRewardedId", AppConfig.backupRewardedId);
            // optString turns a non-string value into text, so a served number 1 is stored as "1",
            // which is the value DownloadRunnable compares against.
            AppConfig.coinsEnabled = config.optString("coinsEnabled", AppConfig.coinsEnabled);
            AppConfig.actionMode = config.optString("actionMode", AppConfig.actionMode);
            AppConfig.actionValue = config.optString("actionValue", AppConfig.actionValue);
        } catch (JSONException e) {
            // The return skips the coin load and navigation, so the splash stays until the user
            // presses Close or Reload.
            new SplashErrorListener(activity).onErrorResponse(new ParseError(e));
            return;
        }
        // Coins are read from the "Settings" preferences under key "id", the same entry
        // DownloadRunnable writes, and default to 0 when nothing has been saved.
        AppConfig.coins = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0);
        activity.openMainAfterDelay();
    }
}
