package o0;

import android.view.View;

/** Stand-in for a library listener the minified code names o0.m0_2; only its callback is known. */
public interface m0_2 {
    void g(View view);
}
