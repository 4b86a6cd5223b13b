package vastcallbacks;

import java.util.List;

import listcallbacks.ListCallback;

/** Adds the errors a parse reports to the caller's error list. */
public class ErrorsCallback extends ListCallback {
    public ErrorsCallback(List list, int id) {
        super(list, id);
    }
}
