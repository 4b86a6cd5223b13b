package listener;

import android.app.ProgressDialog;
import android.content.Context;

import task.AddonErrorListener;

/** A failed load of the More entries: closes the list's "Loading..." dialog and tells the user. */
public class SkinErrorListener extends AddonErrorListener {
    public SkinErrorListener(Context context, ProgressDialog progressDialog) {
        super(context, progressDialog);
    }
}
