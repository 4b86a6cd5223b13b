package task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.Altalia.NgodingInc.ui.old.ListAddonsActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import adapters.AddonCatalog;
import model.Addon;

/**
 * Fills an addon list screen from the served "Addons" array after closing its "Loading..." dialog.
 * As offline, an entry missing a field shows the parse error and no grid.
 */
public class AddonSuccessListener implements Response.Listener<String> {
    /** What one kind of list screen does with the parsed addons. */
    protected interface Screen {
        void show(ArrayList<Addon> addons);
    }

    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final Screen screen;

    public AddonSuccessListener(ListAddonsActivity activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, addons -> {
            activity.addons.addAll(addons);
            activity.adapter = new AddonCatalog(activity, activity.addons);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    protected AddonSuccessListener(Activity activity, ProgressDialog progressDialog, Screen screen) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("Addons");
            ArrayList<Addon> addons = new ArrayList<>();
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
                addons.add(addon);
            }
            screen.show(addons);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
