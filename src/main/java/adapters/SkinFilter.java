package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.SkinItem2;

/** Narrows a skin grid to the names containing the text, ignoring case; "" shows all again. */
public class SkinFilter {
    private final RecyclerView.Adapter<?> adapter;
    private final ArrayList<SkinItem2> all;
    private final ArrayList<SkinItem2> shown;

    public SkinFilter(SkinAdapter adapter) {
        this(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown);
    }

    public SkinFilter(SkinListAdapter adapter) {
        this(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown);
    }

    private SkinFilter(RecyclerView.Adapter<?> adapter, ArrayList<SkinItem2> all, ArrayList<SkinItem2> shown) {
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
        for (SkinItem2 item : all) {
            if (item.name.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
