package v4;

/** Stand-in for kotlinx.coroutines' internal symbol under a shortened name: a sentinel. */
public final class f_2 {
    /** Neither the name nor the id (which tells apart classes the minifier merged) is kept. */
    public f_2(String symbol, int id) {
    }
}
