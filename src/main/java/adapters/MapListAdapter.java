/*
 * Binds each map's title into an item_title cell for the new list. MapFilter rebuilds shown, which
 * is the caller's own list, from the copy held in all. No static list is kept, so the detail
 * screen gets the map through AppUtils instead.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.newui.DetailMapsActivityNew;

import java.util.ArrayList;

import model.MapItem;
import util.AppUtils;

/** Grid of maps of the new list; a tap puts the map in AppUtils and opens DetailMapsActivityNew. */
public class MapListAdapter extends RecyclerView.Adapter<ItemHolder> {
    final ArrayList<MapItem> all;
    final ArrayList<MapItem> shown;
    private final Activity activity;

    public MapListAdapter(Activity activity, ArrayList<MapItem> items) {
        this.activity = activity;
        // Copied once, so a search that clears shown can still restore every map.
        all = new ArrayList<>(items);
        shown = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MapItem item = shown.get(position);
        holder.title.setText(item.title);
        // The listener is set at every bind because holders are recycled. The captured map's
        // title, downloadUrl and view go into AppUtils before DetailMapsActivityNew starts, and
        // only the tap-time position travels in the Intent.
        holder.itemView.setOnClickListener(v -> {
            AppUtils.mapTitle = item.title;
            AppUtils.mapDownloadUrl = item.downloadUrl;
            AppUtils.mapPreviewUrl = item.view;
            activity.startActivity(new Intent(activity, DetailMapsActivityNew.class)
                    .putExtra("position", holder.getBindingAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
