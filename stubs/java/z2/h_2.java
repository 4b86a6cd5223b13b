package z2;

/** Stand-in for an ad listener the minified code names z2.h_2; h() tells that a reward was earned. */
public interface h_2 {
    void a();

    void b();

    void c();

    void h();
}
