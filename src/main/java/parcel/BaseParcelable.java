/*
 * Returns zero from describeContents for parcelables whose contents hold no file descriptors.
 */
package parcel;

import android.os.Parcelable;

/** A parcelable with no file descriptors in its contents. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
