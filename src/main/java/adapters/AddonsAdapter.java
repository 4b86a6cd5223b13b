/*
 * Binds each addon's name into an item_title cell. all is a copy made once, which AddonsFilter
 * rebuilds from. shown is the caller's list, which a search clears and refills in place; unlike
 * AddonCatalog, no static list is kept here.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.newui.DetailAddonsActivityNew;

import java.util.ArrayList;

import model.Addon;
import util.AppUtils;

/** Grid of addons of the new list; a tap puts the addon in AppUtils and opens DetailAddonsActivityNew. */
public class AddonsAdapter extends RecyclerView.Adapter<ItemHolder> {
    final ArrayList<Addon> all;
    final ArrayList<Addon> shown;
    private final Activity activity;

    public AddonsAdapter(Activity activity, ArrayList<Addon> items) {
        this.activity = activity;
        all = new ArrayList<>(items);
        shown = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Addon item = shown.get(position);
        holder.title.setText(item.name);
        // The addon is captured at bind time, and its name and three URLs are copied into AppUtils
        // statics before the activity starts. Only the position goes in the Intent, read from the
        // holder at tap time.
        holder.itemView.setOnClickListener(v -> {
            AppUtils.addonName = item.name;
            AppUtils.addonZipUrl = item.zipUrl;
            AppUtils.addonMcpackUrl = item.mcpackUrl;
            AppUtils.addonPreviewUrl = item.previewUrl;
            activity.startActivity(new Intent(activity, DetailAddonsActivityNew.class)
                    .putExtra("position", holder.getBindingAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
