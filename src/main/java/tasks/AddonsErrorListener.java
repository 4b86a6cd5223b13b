package tasks;

import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.newui.ListAddonsActivityNew;

import task.AddonErrorListener;

/** A failed load of the new addon list: closes its "Loading..." dialog and tells the user. */
public class AddonsErrorListener extends AddonErrorListener {
    public AddonsErrorListener(ListAddonsActivityNew activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
