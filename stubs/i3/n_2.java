// Stand-in for Play services' completion listener wrapper: runs the listener on its executor until cancelled.
package i3;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public final class n_2 {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener listener;

    public n_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Calls the listener with the done task on the executor. */
    public void a(r_2 task) {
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
    public void b() {
        synchronized (lock) {
            listener = null;
        }
    }
}
