package com.smaato.sdk.core.repository;

/** Stand-in for Smaato's ad type strategy: which kind of ad a load is for. */
public interface AdTypeStrategy {
}
