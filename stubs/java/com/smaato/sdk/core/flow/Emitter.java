package com.smaato.sdk.core.flow;

/** Stand-in for Smaato's flow emitter: where a flow's values, failure and end go. */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
