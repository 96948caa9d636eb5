package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.h3_2;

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
        // Each field is written with a fixed id from 1 to 5, between h3_2.A and h3_2.L, which
        // takes A's return value. Keep the ids stable when adding fields.
        int m = h3_2.A(parcel, 20293);
        h3_2.t(parcel, 1, this.version);
        h3_2.q(parcel, 2, this.enabled);
        h3_2.q(parcel, 3, this.notify);
        h3_2.t(parcel, 4, this.priority);
        h3_2.t(parcel, 5, this.timeout);
        h3_2.L(parcel, m);
    }
}
