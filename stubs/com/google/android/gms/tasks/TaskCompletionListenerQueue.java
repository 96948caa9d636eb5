// Stand-in for Play services' task listener queue: listeners wait here until their task is done.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class TaskCompletionListenerQueue {
    private final ArrayDeque<OnCompleteCompletionListener> queue = new ArrayDeque<>();

    /** Adds a listener. */
    public void add(OnCompleteCompletionListener listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Hands the done task to each waiting listener, once. */
    public void flush(TaskImpl task) {
        // Unlike the real queue, no flag keeps two flushes from running at once.
        while (true) {
            OnCompleteCompletionListener listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
