package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for datatransport's dropped-event record: why events were dropped. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
