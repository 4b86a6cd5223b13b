package task;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed load of the addons: closes the list's "Loading..." dialog and tells the user. The other
 * lists' error listeners extend it.
 */
public class AddonErrorListener implements Response.ErrorListener {
    private final Context context;
    private final ProgressDialog progressDialog;

    public AddonErrorListener(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
