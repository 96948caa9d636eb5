// Stand-in for Play services' Supplier.
package com.google.android.gms.internal.measurement;

public interface Supplier {
    Object get();
}
