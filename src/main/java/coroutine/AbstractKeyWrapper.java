/*
 * Key that holds a base key and a cast function; tryCast runs the function on an element and
 * returns the result as an Element.
 */
package coroutine;

import function.CastFunction;

public abstract class AbstractKeyWrapper implements Key {
    public final Key baseKey;

    public final CastFunction safeCast;

    public AbstractKeyWrapper(Key baseKey, CastFunction safeCast) {
        this.safeCast = safeCast;
        // Wrapping another wrapper keeps its original base key
        this.baseKey = baseKey instanceof AbstractKeyWrapper ? ((AbstractKeyWrapper) baseKey).baseKey : baseKey;
    }

    public final Element tryCast(Element element) {
        // Throws ClassCastException if the function returns something that is not an Element.
        return (Element) this.safeCast.invoke(element);
    }

}
