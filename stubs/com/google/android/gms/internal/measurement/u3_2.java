// Stand-in for Play services' absent Optional.
package com.google.android.gms.internal.measurement;

public final class u3_2 extends v3_2 {
    public static final u3_2 l = new u3_2();

    private u3_2() {}

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
