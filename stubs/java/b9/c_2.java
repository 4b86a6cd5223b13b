package b9;

import k8.d_2;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import y8.Dispatcher;
import y8.j_2;

/**
 * Stand-in for kotlinx.coroutines' dispatched continuation under a shortened name: wraps a
 * continuation f with its dispatcher e, and as a task resumes f with the state g left for it.
 */
public class c_2<T> implements d_2<T>, Runnable {
    /** Resume mode; 1 checks the context's job before resuming. */
    public int d;
    public final Dispatcher e;
    public final d_2<T> f;
    public Object g;
    public final Object h;

    public c_2(Dispatcher e, d_2<T> f) {
        this.e = e;
        this.f = f;
        this.h = p_2.b(f.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return f.getContext();
    }

    @Override
    public void d(Object result) {
        f.d(result);
    }

    /** Lets a dropped state release what it holds; the states made here hold nothing. */
    public void a(Object state, Throwable cause) {
    }

    /** Reports a failure of the resume machinery to the context's exception handler. */
    public void g(Throwable exception, Throwable other) {
        if (other != null) {
            exception.addSuppressed(other);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                new IllegalStateException("Fatal exception in a coroutine resume", exception));
    }

    @Override
    public void run() {
        Object state = g;
        g = null;
        Object oldState = p_2.c(getContext(), h);
        try {
            Job job = getContext().get(Job.Key);
            if (d == 1 && job != null && !job.isActive()) {
                a(state, job.getCancellationException());
                f.d(ResultKt.createFailure(job.getCancellationException()));
            } else if (state instanceof j_2) {
                f.d(ResultKt.createFailure(((j_2) state).cause));
            } else {
                f.d(state);
            }
        } catch (Throwable t) {
            g(t, null);
        } finally {
            p_2.a(getContext(), oldState);
        }
    }
}
