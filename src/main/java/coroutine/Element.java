/*
 * An entry that reports the Key it is stored and found under.
 */
package coroutine;

/** An entry that a KeyedGetter finds by its Key. */
public interface Element {
    Key getKey();
}
