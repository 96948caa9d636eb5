// Stand-in for Play services' Supplier.
package com.google.android.gms.internal.measurement;

public interface x3_2 {
    Object a();
}
