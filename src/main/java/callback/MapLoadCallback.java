/*
 * The "Maps" key and a parser for one entry go to CatalogueLoadListener, which hands back the
 * parsed list. There is one constructor for the screen in ui.old and one for the screen in
 * ui.newui. Each appends the items to that screen's list and puts a new adapter on its
 * RecyclerView.
 */
package callback;

import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.newui.ListMapActivityNew;
import com.Altalia.NgodingInc.ui.old.ListMapActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.MapAdapter;
import adapters.MapListAdapter;
import model.MapItem;
import task.CatalogueLoadListener;

/** Fills a map list screen from the served "Maps" array, as CatalogueLoadListener does. */
public class MapLoadCallback extends CatalogueLoadListener<MapItem> {
    public MapLoadCallback(ListMapActivity activity, ProgressDialog progressDialog) {
        // Items are appended to the screen's list, and a new adapter replaces the old one instead
        // of the old one being notified.
        super(activity, progressDialog, "Maps", items -> {
            activity.items.addAll(items);
            activity.adapter = new MapAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    public MapLoadCallback(ListMapActivityNew activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, "Maps", items -> {
            activity.mapItems.addAll(items);
            activity.adapter = new MapListAdapter(activity, activity.mapItems);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    @Override
    protected MapItem parse(JSONObject entry) throws JSONException {
        MapItem item = new MapItem();
        entry.getInt("id");
        // The served keys differ from the fields: name_map fills title, map_url fills downloadUrl,
        // view_map fills view and des_map fills description.
        item.title = entry.getString("name_map");
        item.downloadUrl = entry.getString("map_url");
        item.view = entry.getString("view_map");
        item.description = entry.getString("des_map");
        return item;
    }
}
