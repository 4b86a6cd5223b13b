package com.ironsource.mediationsdk.logger;

/** Stand-in for ironSource's error report (nothing reads its code or message). */
public class IronSourceError {
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
