package listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.Altalia.NgodingInc.ui.ListMoreActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.SkinListAdapter;
import model.SkinItem;

/**
 * Fills the More list from the served "More" array after closing its "Loading..." dialog.
 * As offline, an entry missing a field shows the parse error and no grid.
 */
public class SkinLoadListener implements Response.Listener<String> {
    private final ListMoreActivity activity;
    private final ProgressDialog progressDialog;

    public SkinLoadListener(ListMoreActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("More");
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                SkinItem item = new SkinItem();
                item.id = ob.getInt("id");
                item.title = ob.getString("title");
                item.image = ob.getString("image");
                item.link = ob.getString("link");
                activity.items.add(item);
            }
            activity.adapter = new SkinListAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
