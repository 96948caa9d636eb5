/*
 * Subclasses decide success; ResultTask always succeeds with a fixed result.
 */
package tasks;

/** The outcome of some work: a result when it succeeded, an exception when it failed. */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
