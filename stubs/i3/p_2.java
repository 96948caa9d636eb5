// Stand-in for Play services' task listener queue: listeners wait here until their task is done.
package i3;

import java.util.ArrayDeque;

public final class p_2 {
    private final ArrayDeque<n_2> queue = new ArrayDeque<>();

    /** Adds a listener. */
    public void c(n_2 listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Hands the done task to each waiting listener, once. */
    public void a(r_2 task) {
        while (true) {
            n_2 listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
