package z2;

/** Stand-in for an ad listener the minified code names z2.j_2; only its callbacks are known. */
public interface j_2 {
    void e();

    void f();

    void i();
}
