/*
 * Shows a cancelable dialog with the failure's text. Close finishes the splash and Reload restarts
 * it.
 */
package listener;

import androidx.appcompat.app.AlertDialog;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.SplashActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The config could not be loaded: tells the user, with Close and Reload as when offline. */
public class SplashErrorListener implements Response.ErrorListener {
    private final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same dialog is used for a config document that could not be parsed, which arrives
        // wrapped in a ParseError. Cancelling it leaves the splash open without taking either
        // action.
        new AlertDialog.Builder(activity)
                .setCancelable(true)
                .setIcon(R.drawable.ic_baseline_network_check_24)
                .setTitle("Server Error")
                .setMessage("The app could not load its data: " + error)
                .setPositiveButton("Close", new CloseDialogListener(activity))
                .setNegativeButton("Reload", new ReloadDialogListener(activity))
                .create().show();
    }
}
