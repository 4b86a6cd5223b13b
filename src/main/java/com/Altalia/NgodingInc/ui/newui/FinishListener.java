/*
 * Closes the activity held by a DownloadZipTask when the CoinDialog action fires, because onAction
 * calls finish on that task's activity field.
 */
package com.Altalia.NgodingInc.ui.newui;

import dialog.CoinDialog;

public final class FinishListener implements CoinDialog.CoinDialogListener {
    public final DetailMapsActivityNew.DownloadZipTask holder ;


    public FinishListener(DetailMapsActivityNew.DownloadZipTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction(CoinDialog dialog) {
        holder.activity.finish();
    }
}
