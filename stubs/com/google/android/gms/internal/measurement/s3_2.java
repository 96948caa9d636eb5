// Stand-in for Play services' flag store: its lock, made when the class initialises.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final Object f = new Object();

    private s3_2() {}
}
