package b9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Stand-in for kotlinx.coroutines' thread context helpers under a shortened name: installs a
 * context's thread element for a resume and puts the thread's old value back afterwards.
 */
public final class p_2 {
    /** Returned when the context has no thread element, so there is nothing to restore. */
    public static final Object a_5 = new Object();

    /** countOrElement is the context's thread element, or 0 when it has none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(CoroutineContext context, Object countOrElement) {
        if (countOrElement instanceof ThreadContextElement) {
            return ((ThreadContextElement) countOrElement).updateThreadContext(context);
        }
        return a_5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(CoroutineContext context, Object oldState) {
        if (oldState != a_5) {
            ((ThreadContextElement) b(context)).restoreThreadContext(context, oldState);
        }
    }

    /** The context's thread element, or 0 when it has none. */
    static Object b(CoroutineContext context) {
        return context.<Object>fold(0, (found, element) -> element instanceof ThreadContextElement ? element : found);
    }
}
