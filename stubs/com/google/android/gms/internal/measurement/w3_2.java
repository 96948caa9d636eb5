// Stand-in for Play services' present Optional.
package com.google.android.gms.internal.measurement;

public final class w3_2 extends v3_2 {
    private final Object value;

    public w3_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object a() {
        return value;
    }
}
