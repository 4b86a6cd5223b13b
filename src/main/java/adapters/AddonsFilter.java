package adapters;

import model.Addon;

/** The search of the new addon list: narrows its grid as AddonFilter does the old one's. */
public class AddonsFilter extends NameFilter<Addon> {
    public AddonsFilter(AddonsAdapter adapter) {
        super(adapter, adapter == null ? null : adapter.all, adapter == null ? null : adapter.shown, item -> item.name);
    }
}
