package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for datatransport's store of events waiting to be uploaded. */
public interface EventStore {
    /** Whether events are waiting for the destination. */
    Boolean m(TransportContext transportContext);

    /** The events waiting for the destination. */
    Iterable J(TransportContext transportContext);

    /** Forgets events that were uploaded. */
    void j(Iterable events);
}
