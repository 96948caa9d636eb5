/*
 * Parcelable holding a version and a raw list, written as SafeParcelWriter fields 1 and 2.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import parcel.BaseParcelable;

public final class  ListParcel extends BaseParcelable {
    public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator(20);
    public final int version;
    /**
     * Not final, so the list that gets written is whichever one this field holds when
     * writeToParcel runs.
     */
    public List items;

    public ListParcel(int version, List list) {
        this.version = version;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int m = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // The elements go through Parcel.writeList, so each one must be a type that Parcel can
        // write.
        SafeParcelWriter.writeList(parcel, 2, this.items);
        SafeParcelWriter.finishVariableData(parcel, m);
    }
}
