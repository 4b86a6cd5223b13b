package adapters;

import model.Addon;

/** Narrows an addon grid to the names containing the text, ignoring case; "" shows all again. */
public class AddonFilter extends NameFilter<Addon> {
    public AddonFilter(AddonCatalog adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.name);
    }
}
