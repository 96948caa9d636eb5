/*
 * A single-method interface, so a lambda taking two strings can supply it.
 */
package lookup;

/** Finds a value by two names, or null. */
public interface ValueLookup {
    String lookup(String str, String str2);
}
