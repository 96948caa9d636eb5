// Stand-in for Play services' present Optional.
package com.google.android.gms.internal.measurement;

public final class Present extends Optional {
    private final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
