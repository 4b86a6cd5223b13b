package adapters;

import model.SkinItem2;

/** Narrows a skin grid to the names containing the text, ignoring case; "" shows all again. */
public class SkinFilter extends NameFilter<SkinItem2> {
    public SkinFilter(SkinAdapter adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.name);
    }

    public SkinFilter(SkinListAdapter adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.name);
    }
}
