// Stand-in for Play services' SafeParcelReader: reads back the fields SafeParcelWriter wrote.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelReader {

    private SafeParcelReader() {}

    /** Reads the header of a block with the given id; returns where the block ends. */
    public static int readBlock(Parcel parcel, int id) {
        // Reads id and size as two ints; the real format packs them into one header int.
        int found = parcel.readInt();
        if (found != id) {
            throw new IllegalArgumentException("Expected block " + id + ", found " + found);
        }
        return readEnd(parcel);
    }

    /** Reads the size that follows an id; returns where that field ends. */
    public static int readEnd(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
