package y8;

/** Stand-in for kotlinx.coroutines' completed-exceptionally state under a shortened name. */
public class j_2 {
    public final Throwable cause;

    public j_2(Throwable cause) {
        this.cause = cause;
    }
}
