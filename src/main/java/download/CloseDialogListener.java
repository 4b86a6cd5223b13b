package download;

import android.content.DialogInterface;

/** "Close" on the install success dialog: only closes it. */
public class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
