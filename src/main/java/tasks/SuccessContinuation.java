/*
 * onSuccess receives only the result, not the task, and may throw.
 */
package tasks;

/** Turns the result of a successful task into the next task. */
public interface SuccessContinuation {
    Task onSuccess(Object result) throws Exception;
}
