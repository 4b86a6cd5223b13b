package callback;

import android.app.ProgressDialog;
import android.content.Context;

import task.AddonErrorListener;

/** A failed load of the skins: closes the list's "Loading..." dialog and tells the user. */
public class SkinErrorCallback extends AddonErrorListener {
    public SkinErrorCallback(Context context, ProgressDialog progressDialog) {
        super(context, progressDialog);
    }
}
