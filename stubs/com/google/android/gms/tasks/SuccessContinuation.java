// Stand-in for Play Services' tasks SuccessContinuation: maps a successful result to the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
