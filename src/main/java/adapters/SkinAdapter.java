/*
 * Binds each skin's name, plus a picture Glide loads from its view field, into an item_skin cell;
 * a tap starts DetailSkinActivity with a position. all is a copy that SkinFilter rebuilds from.
 * Both shown and the static skins are the caller's list, narrowed in place by a search.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.old.DetailSkinActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.SkinItem2;

/** Grid of skins; a tap opens DetailSkinActivity on the tapped position. */
public class SkinAdapter extends RecyclerView.Adapter<ItemHolder> {
    /** The skins shown now, after any search; DetailSkinActivity reads its item from here. */
    public static ArrayList<SkinItem2> skins;
    final ArrayList<SkinItem2> all;
    final ArrayList<SkinItem2> shown;
    private final Activity activity;

    public SkinAdapter(Activity activity, ArrayList<SkinItem2> items) {
        this.activity = activity;
        all = new ArrayList<>(items);
        shown = items;
        skins = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SkinItem2 item = shown.get(position);
        holder.title.setText(item.name);
        // Glide.with(activity) ties the load to the activity's lifecycle. Loading into a recycled
        // ImageView replaces the request that view had before.
        Glide.with(activity).load(item.view).into(holder.image);
        // The position is read at tap time, so it matches the current contents of skins.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, DetailSkinActivity.class)
                .putExtra("position", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
