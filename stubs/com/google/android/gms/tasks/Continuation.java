// Stand-in for Play Services' tasks Continuation: maps a finished task to the next one.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
