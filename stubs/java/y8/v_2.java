package y8;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for kotlinx.coroutines' dispatched coroutine under a shortened name: a frame with a caller. */
public class v_2 implements CoroutineStackFrame {
    private final CoroutineStackFrame caller;

    public v_2(CoroutineStackFrame caller) {
        this.caller = caller;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return caller;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
