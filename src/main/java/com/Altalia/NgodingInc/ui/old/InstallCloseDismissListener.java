/*
 * Click handler whose only action is dismissing the dialog it is attached to.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class InstallCloseDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
