// Stand-in for Play services' Optional: a value that may be absent.
package com.google.android.gms.internal.measurement;

public abstract class v3_2 {
    /** Whether a value is present. */
    public abstract boolean b();

    /** The value; throws when absent. */
    public abstract Object a();
}
