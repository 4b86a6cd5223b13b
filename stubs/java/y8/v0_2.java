package y8;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for kotlinx.coroutines' undispatched coroutine under a shortened name: a frame with a caller. */
public class v0_2 implements CoroutineStackFrame {
    private final CoroutineStackFrame caller;

    public v0_2(CoroutineStackFrame caller) {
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
