/*
 * Click handler that does nothing but dismiss the dialog it belongs to.
 */
package com.Altalia.NgodingInc.ui.old;

import android.content.DialogInterface;

public final class NoCoinsDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
