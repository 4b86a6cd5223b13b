package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.Addon;

/** Narrows an addon grid to the names containing the text, ignoring case; "" shows all again. */
public class AddonFilter {
    private final RecyclerView.Adapter<?> adapter;
    private final ArrayList<Addon> all;
    private final ArrayList<Addon> shown;

    public AddonFilter(AddonCatalog adapter) {
        this(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown);
    }

    AddonFilter(RecyclerView.Adapter<?> adapter, ArrayList<Addon> all, ArrayList<Addon> shown) {
        this.adapter = adapter;
        this.all = all;
        this.shown = shown;
    }

    public void filter(CharSequence text) {
        // No adapter yet while the online list is loading: nothing to narrow.
        if (adapter == null) {
            return;
        }
        String query = text.toString().toLowerCase();
        shown.clear();
        for (Addon item : all) {
            if (item.name.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
