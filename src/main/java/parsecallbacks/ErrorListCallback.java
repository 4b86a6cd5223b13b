package parsecallbacks;

import java.util.List;

import listcallbacks.ListCallback;

/** Adds the errors a parse reports to the caller's error list. */
public class ErrorListCallback extends ListCallback {
    public ErrorListCallback(List list, int id) {
        super(list, id);
    }
}
