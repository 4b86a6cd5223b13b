package com.google.android.gms.tasks;

/** Stand-in for Play services' task continuation: turns a finished task into the next result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
