/*
 * Closes the install-failed coin dialog when its button is pressed, and nothing else.
 */
package com.Altalia.NgodingInc.ui.newui;

import dialog.CoinDialog;

public final class CoinInstallFailedListener implements CoinDialog.CoinDialogListener {
    @Override
    public final void onAction(CoinDialog dialog) {
        dialog.dismiss();
    }
}
