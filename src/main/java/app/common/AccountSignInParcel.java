/*
 * Parcelable holding a version, an account, an int flags field and a sign-in account, written as
 * numbered SafeParcelWriter fields 1 to 4.
 */
package app.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.BaseParcelable;

public final class AccountSignInParcel extends BaseParcelable {
    public static final Parcelable.Creator<AccountSignInParcel> CREATOR = new ParcelCreator(22);
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountSignInParcel(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginVariableData reserves a header and returns its position, which finishVariableData
        // needs in order to fill in the written length.
        int m = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // The flags passed to nested writes are the method parameter, which shadows the field of
        // the same name; the field itself goes out as id 3.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        SafeParcelWriter.finishVariableData(parcel, m);
    }
}
