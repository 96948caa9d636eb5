package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.BaseParcelable;

public final class SettingsParcel extends BaseParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(24);
    public final int version;
    public final boolean enabled;
    public final boolean notify;
    public final int priority;
    public final int timeout;

    public SettingsParcel(int version, boolean enabled, boolean notify, int priority, int timeout) {
        this.version = version;
        this.enabled = enabled;
        this.notify = notify;
        this.priority = priority;
        this.timeout = timeout;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written with a fixed id from 1 to 5, between beginVariableData and
        // finishVariableData, which takes the start it returns. Keep the ids stable when adding
        // fields.
        int m = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.notify);
        SafeParcelWriter.writeInt(parcel, 4, this.priority);
        SafeParcelWriter.writeInt(parcel, 5, this.timeout);
        SafeParcelWriter.finishVariableData(parcel, m);
    }
}
