/*
 * A source of the current time as a millisecond count, kept behind an interface.
 */
package clock;

/** The current time in milliseconds. */
public interface Clock {
    long now();
}
