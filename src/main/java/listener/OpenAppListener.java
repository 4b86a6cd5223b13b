/*
 * Starts the game from an AlertDialog button or from a CoinDialog button, and both paths end in
 * onClick.
 */
package listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import dialog.CoinDialog;

/** "Open" on the install success dialog: starts the game, when it is installed. */
public class OpenAppListener implements DialogInterface.OnClickListener, CoinDialog.CoinDialogListener {
    /**
     * Package name used to look up the launch intent.
     */
    public static final String GAME_PACKAGE = "com.mojang.minecraftpe";
    private final Activity activity;

    public OpenAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(GAME_PACKAGE);
        // A null intent means nothing with that package can be launched, so the click does
        // nothing.
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    @Override
    public void onAction(CoinDialog dialog) {
        // A CoinDialog is closed here, while an AlertDialog closes on its own after a button
        // press.
        dialog.dismiss();
        onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
