package com.smaato.sdk.core.log;

/** Stand-in for Smaato's log domains. */
public enum LogDomain {
    AD
}
