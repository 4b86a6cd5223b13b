/*
 * Turns each entry of the served "More" array into a SkinItem and shows the items in
 * ListMoreActivity's recycler view through a new SkinListAdapter.
 */
package listener;

import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.ListMoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.SkinListAdapter;
import model.SkinItem;
import task.CatalogueLoadListener;

/** Fills the More list from the served "More" array, as CatalogueLoadListener does. */
public class SkinLoadListener extends CatalogueLoadListener<SkinItem> {
    /**
     * The items are added to the end of activity.items, and the adapter is built over that same
     * list.
     */
    public SkinLoadListener(ListMoreActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, "More", items -> {
            activity.items.addAll(items);
            activity.adapter = new SkinListAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    /**
     * getInt and getString throw JSONException when id, title, image or link is missing, or when
     * id is not a number, so such an entry fails the parse.
     */
    @Override
    protected SkinItem parse(JSONObject entry) throws JSONException {
        SkinItem item = new SkinItem();
        item.id = entry.getInt("id");
        item.title = entry.getString("title");
        item.image = entry.getString("image");
        item.link = entry.getString("link");
        return item;
    }
}
