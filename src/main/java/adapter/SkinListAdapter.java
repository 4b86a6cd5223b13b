/*
 * Shows SkinItem entries as item_skin cells, each with a title and a picture loaded by Glide. A
 * tap sends the entry's link to whatever app handles an ACTION_VIEW Intent. The list is held as
 * given, with no copy and no search.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import adapters.ItemHolder;
import model.SkinItem;

/** Grid of the "More" entries; a tap opens the entry's link. */
public class SkinListAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final Activity activity;
    private final ArrayList<SkinItem> items;

    public SkinListAdapter(Activity activity, ArrayList<SkinItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SkinItem item = items.get(position);
        holder.title.setText(item.title);
        Glide.with(activity).load(item.image).into(holder.image);
        // A new listener is set at each bind because holders are recycled. It captures this item,
        // so a reused cell never opens the previous entry's link.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
