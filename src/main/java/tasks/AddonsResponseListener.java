package tasks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.Altalia.NgodingInc.ui.newui.ListAddonsActivityNew;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.AddonsAdapter;
import model.Addon;

/**
 * Fills the new addon list from the served "Addons" array after closing its dialog. As offline,
 * an entry missing a field shows the parse error and no grid.
 */
public class AddonsResponseListener implements Response.Listener<String> {
    private final ListAddonsActivityNew activity;
    private final ProgressDialog progressDialog;

    public AddonsResponseListener(ListAddonsActivityNew activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("Addons");
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                Addon addon = new Addon();
                ob.getInt("id");
                addon.name = ob.getString("name_add");
                addon.zipUrl = ob.getString("add_url");
                addon.mcpackUrl = ob.getString("addB_url");
                addon.mcpackAltUrl = ob.getString("addR_url");
                addon.previewUrl = ob.getString("view_add");
                addon.description = ob.getString("des_add");
                activity.addons.add(addon);
            }
            activity.adapter = new AddonsAdapter(activity, activity.addons);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
