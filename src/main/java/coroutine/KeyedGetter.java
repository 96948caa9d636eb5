/*
 * Looks up the Element stored under a given Key.
 */
package coroutine;

public interface KeyedGetter {
  Element get(Key key);
}
