package com.smaato.sdk.core.flow;

/** Stand-in for Smaato's no-argument callback. */
public interface Action0 {
    void invoke();
}
