package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

/**
 * Negative button of the no-coins dialog on Download; it only dismisses.
 * Click handler that does nothing but dismiss the dialog it belongs to.
 */
public final class NoCoinsDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
