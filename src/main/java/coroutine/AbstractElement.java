/*
 * Base element that stores its key at construction and returns it from getKey.
 */
package coroutine;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
