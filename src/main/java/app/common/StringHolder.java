/*
 * Mutable holder for one string; the constructor's int argument is ignored.
 */
package app.common;

public final class StringHolder {
    public String value;

    public StringHolder(int i) {}
}
