/*
 * Element subtype whose shared KEY constant comes from createKey, which returns 0.
 */
package coroutine;

public interface Marker extends Element {

    int KEY = createKey();

    static int createKey() {
        return 0;
    }
}
