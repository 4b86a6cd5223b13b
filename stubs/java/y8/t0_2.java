package y8;

/** Stand-in for kotlinx.coroutines' per-thread event loop holder under a shortened name. */
public final class t0_2 {
    public static final ThreadLocal<b_2> a = new ThreadLocal<>();
}
