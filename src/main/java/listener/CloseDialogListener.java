/*
 * Finishes the splash activity it was given when the button is pressed, and ignores which button
 * index arrives.
 */
package listener;

import android.content.DialogInterface;

import com.Altalia.NgodingInc.ui.SplashActivity;

/** "Close" on the splash dialogs: leaves the app. */
public class CloseDialogListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    public CloseDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the splash activity is finished, and the dialog closes along with it.
        activity.finish();
    }
}
