// Stand-in for Play services' Task implementation: a result or an error, listeners fired once it is done.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskImpl {
    private final Object lock = new Object();
    /** Listeners waiting for the task. */
    public final TaskCompletionListenerQueue listenerQueue = new TaskCompletionListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a success listener. */
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(new OnCompleteCompletionListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        flushIfComplete();
        return this;
    }

    /** Completes the task with a result. */
    public void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                // The real task throws DuplicateTaskCompletionException here, a subclass of
                // IllegalStateException.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    /** Completes the task with an error. */
    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    /** Fires the waiting listeners once the task is done. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            // Before completion this returns null where the real Task throws, and a failure throws
            // IllegalStateException, not RuntimeExecutionException.
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
