package w;

import u.Variable;

/**
 * Stand-in for androidx.constraintlayout.core's constraint anchor, a type the minified code uses
 * unnamed: a widget edge with its margin g and its solver variable i.
 */
public class Anchor {
    public int g;
    public Variable i;
}
