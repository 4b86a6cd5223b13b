package task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills a list screen from one array of the served document after closing its "Loading..."
 * dialog. As offline, an entry missing a field shows the parse error and no grid.
 */
public abstract class CatalogueLoadListener<T> implements Response.Listener<String> {
    /** What one kind of list screen does with the parsed entries. */
    protected interface Screen<E> {
        void show(ArrayList<E> items);
    }

    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final String arrayName;
    private final Screen<T> screen;

    protected CatalogueLoadListener(Activity activity, ProgressDialog progressDialog, String arrayName, Screen<T> screen) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.arrayName = arrayName;
        this.screen = screen;
    }

    /** Reads one entry of the array; a missing field throws. */
    protected abstract T parse(JSONObject entry) throws JSONException;

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray(arrayName);
            ArrayList<T> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(parse(array.getJSONObject(i)));
            }
            screen.show(items);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
