package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.MapItem;

/** Narrows a map grid to the names containing the text, ignoring case; "" shows all again. */
public class MapFilter {
    private final RecyclerView.Adapter<?> adapter;
    private final ArrayList<MapItem> all;
    private final ArrayList<MapItem> shown;

    public MapFilter(MapAdapter adapter) {
        this(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown);
    }

    public MapFilter(MapListAdapter adapter) {
        this(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown);
    }

    private MapFilter(RecyclerView.Adapter<?> adapter, ArrayList<MapItem> all, ArrayList<MapItem> shown) {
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
        for (MapItem item : all) {
            if (item.title.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
