/*
 * Reads one safe-parcel block: each field starts with an id and its end, the ids known for the
 * kind are read, and the position jumps to the field's end and finally to the block's end. The
 * collected values build the parcel. Any kind other than 20 or 22 yields a SettingsParcel, in both
 * createFromParcel and newArray.
 */
package app.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Creator of the parcels; kind picks the one: 20 ListParcel, 22 AccountSignInParcel, 24
 * SettingsParcel. Each reads back the fields its writeToParcel wrote, by id; a field not written
 * keeps its default.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readBlock(parcel, 20293);
        // Defaults stand for absent fields: a SettingsParcel block with only ids 1 and 3 comes
        // back with enabled false, priority 0 and timeout 0.
        int version = 0;
        List items = null;
        Account account = null;
        int flags = 0;
        GoogleSignInAccount signInAccount = null;
        boolean enabled = false;
        boolean notify = false;
        int priority = 0;
        int timeout = 0;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldEnd = SafeParcelReader.readEnd(parcel);
            // Id 1 is the version for every kind.
            if (id == 1) {
                version = parcel.readInt();
            } else if (this.kind == 20 && id == 2) {
                items = parcel.readArrayList(ParcelCreator.class.getClassLoader());
            } else if (this.kind == 22 && id == 2) {
                account = Account.CREATOR.createFromParcel(parcel);
            } else if (this.kind == 22 && id == 3) {
                flags = parcel.readInt();
            } else if (this.kind == 22 && id == 4) {
                signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            } else if (this.kind == 24 && id == 2) {
                // Booleans travel as ints, and any nonzero value reads as true.
                enabled = parcel.readInt() != 0;
            } else if (this.kind == 24 && id == 3) {
                notify = parcel.readInt() != 0;
            } else if (this.kind == 24 && id == 4) {
                priority = parcel.readInt();
            } else if (this.kind == 24 && id == 5) {
                timeout = parcel.readInt();
            }
            // Jumping to fieldEnd skips ids this kind does not know and any bytes a reader left
            // unread.
            parcel.setDataPosition(fieldEnd);
        }
        // Ends exactly at the block's end, so the next read from the parcel starts after this
        // object.
        parcel.setDataPosition(end);
        switch (this.kind) {
            case 20:
                return new ListParcel(version, items);
            case 22:
                return new AccountSignInParcel(version, account, flags, signInAccount);
            default:
                return new SettingsParcel(version, enabled, notify, priority, timeout);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 20:
                return new ListParcel[size];
            case 22:
                return new AccountSignInParcel[size];
            default:
                return new SettingsParcel[size];
        }
    }
}
