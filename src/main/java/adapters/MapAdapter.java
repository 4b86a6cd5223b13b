/*
 * Binds each map's title into an item_title cell, and a tap starts DetailMapsActivity with a
 * position. all is a copy taken at construction, which MapFilter rebuilds from. Both shown and the
 * static items are the caller's list, so a search narrows the list the detail screen indexes.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.DetailMapsActivity;

import java.util.ArrayList;

import model.MapItem;

/** Grid of maps; a tap opens DetailMapsActivity on the tapped position. */
public class MapAdapter extends RecyclerView.Adapter<ItemHolder> {
    /** The maps shown now, after any search; DetailMapsActivity reads its item from here. */
    public static ArrayList<MapItem> items;
    final ArrayList<MapItem> all;
    final ArrayList<MapItem> shown;
    private final Activity activity;

    public MapAdapter(Activity activity, ArrayList<MapItem> list) {
        this.activity = activity;
        all = new ArrayList<>(list);
        shown = list;
        items = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(shown.get(position).title);
        // getBindingAdapterPosition is read when tapped, so after a search it matches the narrowed
        // items rather than the position at bind.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, DetailMapsActivity.class)
                .putExtra("position", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
