/*
 * Dismisses its dialog; it serves as the "Close" button of the Android 11+ failed-install dialog
 * when coins are disabled.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class CloseInstallFallbackListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
