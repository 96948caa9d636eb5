/*
 * then may throw any exception, so the failure of the step itself reaches its caller.
 */
package tasks;

/** Turns a finished task into the next result. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
