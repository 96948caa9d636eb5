// Stand-in for Play services' completion listener wrapper: runs the listener on its executor until cancelled.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteCompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Calls the listener with the done task on the executor. */
    public void onComplete(TaskImpl task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onComplete(task);
                }
            }
        });
    }

    /** Cancels: the listener is not called any more. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
