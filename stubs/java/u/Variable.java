package u;

/**
 * Stand-in for androidx.constraintlayout.core's solver variable, a type the minified code uses
 * unnamed: the value the solver fixed it at, if any.
 */
public class Variable {
    public int value;
}
