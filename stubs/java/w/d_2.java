package w;

/**
 * Stand-in for androidx.constraintlayout.core's constraint widget under a shortened name: its
 * resolutions p/q, dimension behaviours V (1 fixed, 2 wrap content, 3 match constraint, 4 match
 * parent, per axis), anchors K left, L top, M right, N bottom, O baseline, position b0/c0, size X/Y,
 * minimum size e0/f0, baseline distance d0 and visibility j0 (8 gone).
 */
public class d_2 {
    public int p = -1;
    public int q = -1;
    public int[] V = {1, 1};
    public final Anchor K = new Anchor();
    public final Anchor L = new Anchor();
    public final Anchor M = new Anchor();
    public final Anchor N = new Anchor();
    public final Anchor O = new Anchor();
    public int b0;
    public int c0;
    public int X;
    public int Y;
    public int e0;
    public int f0;
    public int d0;
    public int j0;
}
