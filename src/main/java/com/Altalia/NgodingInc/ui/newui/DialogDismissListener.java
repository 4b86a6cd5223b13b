/*
 * Coin dialog button listener that only dismisses the dialog passed to it.
 */
package com.Altalia.NgodingInc.ui.newui;

import dialog.CoinDialog;

public final class DialogDismissListener implements CoinDialog.CoinDialogListener {
    @Override
    public final void onAction(CoinDialog dialog) {
        dialog.dismiss();
    }
}
