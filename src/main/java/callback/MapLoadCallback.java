package callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.Altalia.NgodingInc.ui.newui.ListMapActivityNew;
import com.Altalia.NgodingInc.ui.old.ListMapActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import adapters.MapAdapter;
import adapters.MapListAdapter;
import model.MapItem;

/**
 * Fills a map list screen from the served "Maps" array after closing its "Loading..." dialog.
 * As offline, an entry missing a field shows the parse error and no grid.
 */
public class MapLoadCallback implements Response.Listener<String> {
    /** What one kind of list screen does with the parsed maps. */
    interface Screen {
        void show(ArrayList<MapItem> items);
    }

    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final Screen screen;

    public MapLoadCallback(ListMapActivity activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, items -> {
            activity.items.addAll(items);
            activity.adapter = new MapAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    public MapLoadCallback(ListMapActivityNew activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, items -> {
            activity.mapItems.addAll(items);
            activity.adapter = new MapListAdapter(activity, activity.mapItems);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    private MapLoadCallback(Activity activity, ProgressDialog progressDialog, Screen screen) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("Maps");
            ArrayList<MapItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                MapItem item = new MapItem();
                ob.getInt("id");
                item.title = ob.getString("name_map");
                item.downloadUrl = ob.getString("map_url");
                item.view = ob.getString("view_map");
                item.description = ob.getString("des_map");
                items.add(item);
            }
            screen.show(items);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
