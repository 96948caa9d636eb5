// Stand-in for Play services' Task implementation: a result or an error, listeners fired once it is done.
package i3;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class r_2 {
    private final Object lock = new Object();
    /** Listeners waiting for the task. */
    public final p_2 b = new p_2();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a success listener. */
    public r_2 a(Executor executor, OnSuccessListener listener) {
        b.c(new n_2(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        p();
        return this;
    }

    /** Completes the task with a result. */
    public void m(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        b.a(this);
    }

    /** Completes the task with an error. */
    public void n(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        b.a(this);
    }

    /** Fires the waiting listeners once the task is done. */
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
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
