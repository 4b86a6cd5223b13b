package i8;

import kotlin.Result;

/** Stand-in for kotlin.Result's exceptionOrNull under a shortened name: the failure box's exception. */
public final class c_2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
