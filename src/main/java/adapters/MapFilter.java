package adapters;

import model.MapItem;

/** Narrows a map grid to the titles containing the text, ignoring case; "" shows all again. */
public class MapFilter extends NameFilter<MapItem> {
    public MapFilter(MapAdapter adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.title);
    }

    public MapFilter(MapListAdapter adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.title);
    }
}
