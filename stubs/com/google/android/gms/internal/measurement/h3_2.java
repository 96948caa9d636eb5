// Stand-in for Play services' SafeParcelWriter/Reader and small helpers: writes fields tagged by id with their size, reads them back.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import tasks.ResultTask;

public final class h3_2 {

    private h3_2() {}

    /** A task that has already succeeded with result. */
    public static ResultTask f(Object result) {
        return new ResultTask(result);
    }

    /** Whether a and b are both null or equal. */
    public static boolean e(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Starts a block with its id and a size to fill in; returns where its content starts. */
    public static int A(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the block that started at start by writing its size. */
    public static void L(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void t(Parcel parcel, int id, int value) {
        int start = A(parcel, id);
        parcel.writeInt(value);
        L(parcel, start);
    }

    public static void q(Parcel parcel, int id, boolean value) {
        t(parcel, id, value ? 1 : 0);
    }

    /** A null value writes no field. */
    public static void v(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = A(parcel, id);
        value.writeToParcel(parcel, flags);
        L(parcel, start);
    }

    /** A null list writes no field. */
    public static void y(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = A(parcel, id);
        parcel.writeList(list);
        L(parcel, start);
    }

    /** Reads the header of a block with the given id; returns where the block ends. */
    public static int readBlock(Parcel parcel, int id) {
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
