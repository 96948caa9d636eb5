/*
 * Wraps a value as an already successful task: isSuccessful is always true, getResult returns the
 * given value, and getException is always null.
 */
package tasks;

/** A task that has already succeeded with its result. */
public final class ResultTask extends Task {
    public final Object result;

    public ResultTask(Object result) {
        this.result = result;
    }

    @Override
    public boolean isSuccessful() {
        return true;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return null;
    }
}
