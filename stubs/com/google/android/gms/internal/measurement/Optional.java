// Stand-in for Play services' Optional: a value that may be absent.
package com.google.android.gms.internal.measurement;

public abstract class Optional {
    /** Whether a value is present. */
    public abstract boolean isPresent();

    /** The value; throws when absent. */
    public abstract Object get();
}
