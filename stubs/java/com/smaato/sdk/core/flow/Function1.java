package com.smaato.sdk.core.flow;

/** Stand-in for Smaato's flow mapper. */
public interface Function1<T, R> {
    R apply(T value) throws Exception;
}
