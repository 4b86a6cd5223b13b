package com.smaato.sdk.core.flow;

/** Stand-in for Smaato's one-argument callback. */
public interface Action1<T> {
    void invoke(T value);
}
