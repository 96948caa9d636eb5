/*
 * Checks two things about nested key wrappers: baseKey points at the innermost plain key, and
 * tryCast applies the wrapper's own function. The identity function returns the element, while the
 * null-returning one gives null.
 */
package coroutine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AbstractKeyWrapperTest {
    @Test
    public void wrappedKeyKeepsItsInnermostBaseAndCastsThroughItsFunction() {
        Key base = new Key() {};
        AbstractKeyWrapper inner = new AbstractKeyWrapper(base, element -> element) {};
        AbstractKeyWrapper outer = new AbstractKeyWrapper(inner, element -> null) {};
        assertSame(base, outer.baseKey);

        Element element = new AbstractElement(inner) {};
        assertSame(element, inner.tryCast(element));
        assertNull(outer.tryCast(element));
    }
}
