package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;

// Task continuation and rich-media error mapper.
public final class i_2 implements Continuation, Function1 {
    public i_2(int type) {
    }

    /** The message went through the bound service: report that fallback (403). */
    @Override
    public Object then(Task task) {
        return 403;
    }

    /** A failed rich-media build goes on as an AdPresenterBuilderException, GENERIC unless it is one. */
    @Override
    public Object apply(Object error) {
        return Flow.error(error instanceof AdPresenterBuilderException
                ? (Throwable) error
                : new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) error));
    }
}
