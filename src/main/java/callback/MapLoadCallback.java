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
    protected MapItem parse(JSONObject ob) throws JSONException {
        MapItem item = new MapItem();
        ob.getInt("id");
        item.title = ob.getString("name_map");
        item.downloadUrl = ob.getString("map_url");
        item.view = ob.getString("view_map");
        item.description = ob.getString("des_map");
        return item;
    }
}
