/*
 * Binds each skin's name and a Glide-loaded picture into an item_skin cell for the new list. all
 * is a copy that SkinFilter rebuilds from, and shown is the caller's list, narrowed in place. No
 * static list is kept here.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.newui.DetailSkinActivityNew;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.SkinItem2;
import util.AppUtils;

/** Grid of skins of the new list; a tap puts the skin in AppUtils and opens DetailSkinActivityNew. */
public class SkinListAdapter extends RecyclerView.Adapter<ItemHolder> {
    final ArrayList<SkinItem2> all;
    final ArrayList<SkinItem2> shown;
    private final Activity activity;

    public SkinListAdapter(Activity activity, ArrayList<SkinItem2> items) {
        this.activity = activity;
        // A copy, so clearing shown during a search leaves every skin to restore.
        all = new ArrayList<>(items);
        shown = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SkinItem2 item = shown.get(position);
        holder.title.setText(item.name);
        Glide.with(activity).load(item.view).into(holder.image);
        // The listener is set at each bind because holders are recycled. The captured skin's url
        // and name go into AppUtils before DetailSkinActivityNew starts, and only the tap-time
        // position goes in the Intent.
        holder.itemView.setOnClickListener(v -> {
            AppUtils.skinUrl = item.url;
            AppUtils.skinName = item.name;
            activity.startActivity(new Intent(activity, DetailSkinActivityNew.class)
                    .putExtra("position", holder.getBindingAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
