/*
 * Dismisses the dialog on its action and nothing else; the free install path uses it.
 */
package com.Altalia.NgodingInc.ui.newui;

import dialog.CoinDialog;

public final class FreeInstallFailedListener implements CoinDialog.CoinDialogListener {
    @Override
    public final void onAction(CoinDialog dialog) {
        dialog.dismiss();
    }
}
