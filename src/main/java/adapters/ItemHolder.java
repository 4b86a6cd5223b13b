package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

/** A grid cell: a title, under a picture in the layouts that have one. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public ItemHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.imgItem);
        title = itemView.findViewById(R.id.txtItem);
    }
}
