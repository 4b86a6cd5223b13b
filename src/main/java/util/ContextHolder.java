package util;

import android.content.Context;

import kotlin.ResultKt;

/** Holds the application context for code that has none, and wraps failures as results. */
public class ContextHolder {
    public static Context context;

    /** Wraps an exception as the failure value of a result (kotlin.Result's failure box). */
    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
