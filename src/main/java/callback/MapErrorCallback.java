package callback;

import android.app.ProgressDialog;
import android.content.Context;

import task.AddonErrorListener;

/** A failed load of the maps: closes the list's "Loading..." dialog and tells the user. */
public class MapErrorCallback extends AddonErrorListener {
    public MapErrorCallback(Context context, ProgressDialog progressDialog) {
        super(context, progressDialog);
    }
}
