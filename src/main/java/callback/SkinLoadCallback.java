/*
 * Turns each entry of the served "Skin" array into a SkinItem2 and gives the items to one of two
 * skin screens, the old one or the new one. CatalogueLoadListener receives the array name and a
 * consumer of the parsed items, and parse maps one JSON entry to an item.
 */
package callback;

import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.newui.ListSkinsctivityNew;
import com.Altalia.NgodingInc.ui.old.ListSkinsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.SkinAdapter;
import adapters.SkinListAdapter;
import model.SkinItem2;
import task.CatalogueLoadListener;

/** Fills a skin list screen from the served "Skin" array, as CatalogueLoadListener does. */
public class SkinLoadCallback extends CatalogueLoadListener<SkinItem2> {
    /**
     * For the old screen, the items are added to the end of activity.items and the adapter is
     * built over that same list, so any items already in it stay in front.
     */
    public SkinLoadCallback(ListSkinsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, "Skin", items -> {
            activity.items.addAll(items);
            activity.adapter = new SkinAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    /**
     * For the new screen the steps are the same, but the list is skinItems and the adapter is a
     * SkinListAdapter.
     */
    public SkinLoadCallback(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, "Skin", items -> {
            activity.skinItems.addAll(items);
            activity.adapter = new SkinListAdapter(activity, activity.skinItems);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    /**
     * getString throws JSONException when a key is absent, so an entry that lacks name_skin,
     * skin_url or view_skin fails the parse instead of giving an item with null fields.
     */
    @Override
    protected SkinItem2 parse(JSONObject entry) throws JSONException {
        SkinItem2 item = new SkinItem2();
        entry.getInt("id");
        item.name = entry.getString("name_skin");
        item.url = entry.getString("skin_url");
        item.view = entry.getString("view_skin");
        return item;
    }
}
