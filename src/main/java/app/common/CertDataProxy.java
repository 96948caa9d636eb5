/*
 * Client side of the certificate-data binder interface: each call sends an empty request with its
 * transaction code and decodes the reply parcel.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseBinderProxy;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public final class CertDataProxy extends BaseBinderProxy implements CertDataApi {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final ObjectWrapper getCertData() {
        // Transaction codes 1 and 2 must match the cases in CertDataStub.handleTransaction; the
        // reply is recycled only after its value has been read.
        Parcel parcel = transactAndReadReply(obtainData(), 1);
        ObjectWrapper parcel2 = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return parcel2;
    }

    @Override
    public final int getVersion() {
        Parcel parcel1 = transactAndReadReply(obtainData(), 2);
        int i = parcel1.readInt();
        parcel1.recycle();
        return i;
    }
}
