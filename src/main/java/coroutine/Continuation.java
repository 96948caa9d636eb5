/*
 * Exposes a keyed context lookup and takes results through resumeWith.
 */
package coroutine;

public interface Continuation {
    KeyedGetter getContext();

    void resumeWith(Object result);
}
