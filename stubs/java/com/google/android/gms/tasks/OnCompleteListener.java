package com.google.android.gms.tasks;

/** Stand-in for Play services' listener told when a task has finished. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
