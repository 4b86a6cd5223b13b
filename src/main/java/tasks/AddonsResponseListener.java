package tasks;

import android.app.ProgressDialog;

import com.Altalia.NgodingInc.ui.newui.ListAddonsActivityNew;

import adapters.AddonsAdapter;
import task.AddonSuccessListener;

/** Fills the new addon list from the served "Addons" array, as the first design's list does. */
public class AddonsResponseListener extends AddonSuccessListener {
    public AddonsResponseListener(ListAddonsActivityNew activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, addons -> {
            activity.addons.addAll(addons);
            activity.adapter = new AddonsAdapter(activity, activity.addons);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }
}
