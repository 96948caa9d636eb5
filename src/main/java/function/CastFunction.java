/*
 * Takes one object and returns one object; the interface adds no other contract.
 */
package function;

/** A one-argument function; a key's safeCast answers the element as the key's type, or null. */
public interface CastFunction {
    Object invoke(Object arg);
}
