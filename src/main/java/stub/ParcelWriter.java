/*
 * Writes an interface to a parcel as its binder, and writes a null binder for a null interface.
 */
package stub;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {

    private ParcelWriter() {}

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
