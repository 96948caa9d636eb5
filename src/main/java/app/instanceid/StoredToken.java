/*
 * Holds the two parts of a stored token as final strings. PATTERN accepts any run of characters,
 * empty included, that contains no '!'.
 */
package app.instanceid;

import java.util.regex.Pattern;

/** A stored token: two parts, kept joined by '!'. */
public final class StoredToken {
    /** One part of a stored token. */
    public static final Pattern PATTERN = Pattern.compile("[^!]*");

    public final String first;
    public final String second;

    public StoredToken(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
