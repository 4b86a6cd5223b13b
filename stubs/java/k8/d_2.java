package k8;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.Continuation under the shortened name minified code gives it: d()
 * takes the raw result, a value or a failure box of kotlin.ResultKt.createFailure.
 */
public interface d_2<T> {
    CoroutineContext getContext();

    void d(Object result);
}
