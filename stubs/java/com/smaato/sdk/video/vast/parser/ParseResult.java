package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for Smaato's VAST parse result: the parsed value and the errors met parsing it. */
public final class ParseResult<T> {
    public final T value;
    public final List<?> errors;

    public ParseResult(T value, List<?> errors) {
        this.value = value;
        this.errors = errors;
    }
}
