package com.smaato.sdk.core.util.fi;

/** Stand-in for Smaato's consumer. */
public interface Consumer<T> {
    void accept(T value);
}
