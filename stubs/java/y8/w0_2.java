package y8;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' undispatched marker under a shortened name: a context element,
 * found by the key b, telling that an undispatched coroutine may be on the stack.
 */
public final class w0_2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<w0_2> b = new CoroutineContext.Key<w0_2>() {
    };

    public w0_2() {
        super(b);
    }
}
