package listcallbacks;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Adds the errors a parse reports to the caller's error list. The id names the calling site. */
public class ListCallback implements Consumer<List<?>> {
    private final List list;

    public ListCallback(List list, int id) {
        this.list = list;
    }

    @Override
    public void accept(List<?> errors) {
        list.addAll(errors);
    }
}
