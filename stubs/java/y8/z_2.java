package y8;

/** Stand-in for kotlinx.coroutines' empty job state (new or active) under a shortened name. */
public final class z_2 {
    /** Whether the state is active is not kept. */
    public z_2(boolean isActive) {
    }
}
