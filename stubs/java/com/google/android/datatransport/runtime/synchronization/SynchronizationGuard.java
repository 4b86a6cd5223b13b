package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for datatransport's store lock: the work run while it is held. */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
