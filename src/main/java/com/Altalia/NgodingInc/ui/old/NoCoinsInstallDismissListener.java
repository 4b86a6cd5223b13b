/*
 * Click handler that simply dismisses the dialog it was set on.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class NoCoinsInstallDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
