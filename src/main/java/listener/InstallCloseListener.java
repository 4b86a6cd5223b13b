package listener;

import com.Altalia.NgodingInc.ui.newui.DetailMapsActivityNew;

import dialog.CoinDialog;

/**
 * "Close" of the map install-success dialog. Only the dialog closes: the screen stays, since the
 * extraction it started may still be running.
 */
public class InstallCloseListener implements CoinDialog.CoinDialogListener {
    public InstallCloseListener(DetailMapsActivityNew activity) {
    }

    @Override
    public void onAction(CoinDialog dialog) {
        dialog.dismiss();
    }
}
