package com.google.android.datatransport.runtime;

/** Stand-in for datatransport's transport context: the destination events are logged for. */
public final class TransportContext {
}
