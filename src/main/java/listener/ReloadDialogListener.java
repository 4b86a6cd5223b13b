/*
 * Restarts the splash by starting a fresh SplashActivity and then finishing the current one, so
 * the startup steps run again in a new instance.
 */
package listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.Altalia.NgodingInc.ui.SplashActivity;

/** "Reload" on the splash dialogs: starts the splash again. */
public class ReloadDialogListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    public ReloadDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The new instance is started before finish() is called on the old one.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
