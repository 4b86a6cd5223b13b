/*
 * Binds each addon's name into an item_title cell, and a tap starts the detail screen with a
 * position. The constructor copies the list into all, which AddonFilter rebuilds from. Both shown
 * and the static addons are the caller's own list, so a search narrows the very list the detail
 * screen indexes.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.DetailBehaviorActivity;

import java.util.ArrayList;

import model.Addon;

/** Grid of addons; a tap opens DetailBehaviorActivity on the tapped position. */
public class AddonCatalog extends RecyclerView.Adapter<ItemHolder> {
    /** The addons shown now, after any search; DetailBehaviorActivity reads its item from here. */
    public static ArrayList<Addon> addons;
    final ArrayList<Addon> all;
    final ArrayList<Addon> shown;
    private final Activity activity;

    public AddonCatalog(Activity activity, ArrayList<Addon> items) {
        this.activity = activity;
        all = new ArrayList<>(items);
        shown = items;
        addons = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(shown.get(position).name);
        // The position is read at tap time rather than captured at bind, so it indexes the current
        // contents of addons.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, DetailBehaviorActivity.class)
                .putExtra("position", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
