// Stand-in for Play services' absent Optional.
package com.google.android.gms.internal.measurement;

public final class Absent extends Optional {
    public static final Absent INSTANCE = new Absent();

    private Absent() {}

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
