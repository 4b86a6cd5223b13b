package com.smaato.sdk.video.fi;

/** Stand-in for Smaato's consumer of a non-null value. */
public interface NonNullConsumer<T> {
    void accept(T value);
}
