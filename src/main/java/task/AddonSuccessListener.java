/*
 * Parses each entry of the served "Addons" array into an Addon and hands the list to a screen
 * callback. The public constructor's callback appends the entries to the activity's list, wraps
 * that list in an AddonCatalog and sets it on the recycler view. Subclasses keep this parsing but
 * pass their own callback.
 */
package task;

import android.app.Activity;
import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.old.ListAddonsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.AddonCatalog;
import model.Addon;

/** Fills an addon list screen from the served "Addons" array, as CatalogueLoadListener does. */
public class AddonSuccessListener extends CatalogueLoadListener<Addon> {
    public AddonSuccessListener(ListAddonsActivity activity, ProgressDialog progressDialog) {
        // Runs once per successful response, after every entry has parsed; addAll appends, so a
        // second response adds its entries after the first ones.
        this(activity, progressDialog, addons -> {
            activity.addons.addAll(addons);
            activity.adapter = new AddonCatalog(activity, activity.addons);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }

    protected AddonSuccessListener(Activity activity, ProgressDialog progressDialog, Screen<Addon> screen) {
        super(activity, progressDialog, "Addons", screen);
    }

    @Override
    protected Addon parse(JSONObject entry) throws JSONException {
        Addon addon = new Addon();
        // The value is dropped, but getInt still throws when "id" is missing or not a number, so
        // such an entry stops the whole list.
        entry.getInt("id");
        addon.name = entry.getString("name_add");
        addon.zipUrl = entry.getString("add_url");
        addon.mcpackUrl = entry.getString("addB_url");
        addon.mcpackAltUrl = entry.getString("addR_url");
        addon.previewUrl = entry.getString("view_add");
        addon.description = entry.getString("des_add");
        return addon;
    }
}
