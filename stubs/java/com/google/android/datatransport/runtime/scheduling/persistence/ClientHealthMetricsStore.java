package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for datatransport's client health counters. */
public interface ClientHealthMetricsStore {
    /** Counts events of a log source that were dropped, and why. */
    void d(long count, LogEventDropped.Reason reason, String logSource);
}
