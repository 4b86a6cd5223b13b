package y8;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' coroutine dispatcher, a type the minified code uses unnamed: it
 * hands tasks to an executor, and with none it is unconfined (the caller resumes in place).
 */
public class Dispatcher {
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    /** Whether a resume must go through d() rather than run in the caller's thread. */
    public boolean E() {
        return executor != null;
    }

    public void d(CoroutineContext context, Runnable task) {
        executor.execute(task);
    }
}
