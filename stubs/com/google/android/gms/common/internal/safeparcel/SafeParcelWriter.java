// Stand-in for Play services' SafeParcelWriter: writes fields tagged by id with their size.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {

    private SafeParcelWriter() {}

    /** Starts a block with its id and a size to fill in; returns where its content starts. */
    public static int beginVariableData(Parcel parcel, int id) {
        // Writes the bare id; the real writer sets a marker in the header's upper half to say a
        // size int follows.
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the block that started at start by writing its size. */
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Every field gets the two-int header; the real writer packs small fixed sizes into the id
        // int.
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value);
        finishVariableData(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /** A null value writes no field. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    /** A null list writes no field. */
    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeList(list);
        finishVariableData(parcel, start);
    }
}
