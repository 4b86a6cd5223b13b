package v4;

/** Stand-in for kotlinx.coroutines' internal symbol under a shortened name: a named sentinel. */
public final class f_2 {
    public final String symbol;

    /** The id tells apart classes the minifier merged; a symbol has no use for it. */
    public f_2(String symbol, int id) {
        this.symbol = symbol;
    }
}
