// Stand-in for Play Services' Task: a result or an exception, set once; continuations and listeners
// run when it is set (at once if it already is). Without an executor they run on the setting thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void set(TResult result, Exception exception) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A failed task is wrapped here in a plain RuntimeException, whereas Play Services throws
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        // The listener runs on the thread that sets the result, or at once if the task is already
        // set; Play Services runs it on the main thread.
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<TResult, Task<R>> continuation) {
        final Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                final Task<R> inner = continuation.then(this);
                inner.whenComplete(() -> next.set(inner.result, inner.exception));
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        // The continuation runs inline here, where Play Services uses the main thread.
        return onSuccessTask(Runnable::run, continuation);
    }

    public <R> Task<R> onSuccessTask(final Executor executor, final SuccessContinuation<TResult, R> continuation) {
        return continueWithTask(executor, task -> {
            if (task.exception != null) return Tasks.forException(task.exception);
            return continuation.then(task.result);
        });
    }
}
