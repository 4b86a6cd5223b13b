package w;

/** Stand-in for androidx.constraintlayout.core's widget container under a shortened name. */
public class e_2 extends d_2 {
    /** Width; a gone container has none. */
    public int o() {
        return j0 == 8 ? 0 : X;
    }

    /** Height; a gone container has none. */
    public int i() {
        return j0 == 8 ? 0 : Y;
    }
}
