package callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.Altalia.NgodingInc.ui.newui.ListSkinsctivityNew;
import com.Altalia.NgodingInc.ui.old.ListSkinsActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import adapters.SkinAdapter;
import adapters.SkinListAdapter;
import model.SkinItem2;

/**
 * Fills a skin list screen from the served "Skin" array after closing its "Loading..." dialog.
 * As offline, an entry missing a field shows the parse error and no grid.
 */
public class SkinLoadCallback implements Response.Listener<String> {
    /** What one kind of list screen does with the parsed skins. */
    interface Screen {
        void show(ArrayList<SkinItem2> items);
    }

    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final Screen screen;

    public SkinLoadCallback(ListSkinsActivity activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, items -> {
            activity.items.addAll(items);
            activity.adapter = new SkinAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    public SkinLoadCallback(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, items -> {
            activity.skinItems.addAll(items);
            activity.adapter = new SkinListAdapter(activity, activity.skinItems);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    private SkinLoadCallback(Activity activity, ProgressDialog progressDialog, Screen screen) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("Skin");
            ArrayList<SkinItem2> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                SkinItem2 item = new SkinItem2();
                ob.getInt("id");
                item.name = ob.getString("name_skin");
                item.url = ob.getString("skin_url");
                item.view = ob.getString("view_skin");
                items.add(item);
            }
            screen.show(items);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
