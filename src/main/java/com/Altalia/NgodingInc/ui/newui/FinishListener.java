package com.Altalia.NgodingInc.ui.newui;

import dialogs.CoinDialog;

/**
 * Finishes the download task's activity on any coin dialog result.
 */
public final class FinishListener implements CoinDialog.CoinDialogListener {
    public final DetailMapsActivityNew.DownloadToFolderTask holder ;


    public FinishListener(DetailMapsActivityNew.DownloadToFolderTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(CoinDialog dialog) {
        holder.activity.finish();
    }
}
