package util;

import android.content.Context;

/** Holds the application context for code that has none, and wraps failures as results. */
public class ContextHolder {
    public static Context context;

    /** Wraps an exception as the failure value of a result. */
    public static Object wrap(Throwable exception) {
        return new Failure(exception);
    }

    /** A failed result that carries its exception. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
