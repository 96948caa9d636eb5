package coroutine;

/** Identifies an Element in a KeyedGetter. */
public interface Key {
}
