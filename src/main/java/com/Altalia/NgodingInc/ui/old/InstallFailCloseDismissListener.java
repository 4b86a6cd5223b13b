/*
 * Click handler that only dismisses the dialog that delivered the click.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class InstallFailCloseDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
