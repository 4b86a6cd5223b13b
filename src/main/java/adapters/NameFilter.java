package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.Function;

/** Narrows a grid to the items whose name contains the text, ignoring case; "" shows all again. */
class NameFilter<T> {
    private final RecyclerView.Adapter<?> adapter;
    private final ArrayList<T> all;
    private final ArrayList<T> shown;
    private final Function<T, String> name;

    NameFilter(RecyclerView.Adapter<?> adapter, ArrayList<T> all, ArrayList<T> shown, Function<T, String> name) {
        this.adapter = adapter;
        this.all = all;
        this.shown = shown;
        this.name = name;
    }

    public void filter(CharSequence text) {
        // No adapter yet while the online list is loading: nothing to narrow.
        if (adapter == null) {
            return;
        }
        String query = text.toString().toLowerCase();
        shown.clear();
        for (T item : all) {
            if (name.apply(item).toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
