package y8;

import java.util.ArrayDeque;

/**
 * Stand-in for kotlinx.coroutines' blocking event loop under a shortened name: a thread's queue of
 * unconfined tasks, with a use count whose upper 32 bits count unconfined runs in progress.
 */
public class b_2 {
    public long c;
    private final Thread thread;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public b_2(Thread thread) {
        this.thread = thread;
    }

    /** Queues a task to run when the current unconfined run drains the loop. */
    public void G(Runnable task) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("event loop used off its thread");
        }
        queue.addLast(task);
    }

    /** Runs the next queued task; false when there was none. */
    public boolean H() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    /** Ends one unconfined run. */
    public void F() {
        c -= 1L << 32;
    }
}
