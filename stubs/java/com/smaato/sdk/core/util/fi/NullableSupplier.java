package com.smaato.sdk.core.util.fi;

/** Stand-in for Smaato's supplier of a value that may be null. */
public interface NullableSupplier<T> {
    T get();
}
