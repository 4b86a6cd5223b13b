/*
 * Dismisses the dialog it is attached to; DetailBehaviorActivity uses it as the "No" button of the
 * Install no-coins dialog.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class CancelCoinsDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
