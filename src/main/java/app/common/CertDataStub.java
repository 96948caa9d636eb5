/*
 * Server side of the certificate-data interface: it maps transaction code 1 to the wrapped
 * certificate data and code 2 to the version, and writes a no-exception header before each value.
 */
package app.common;

import android.os.Parcel;

import certificate.CertificateData;
import stub.BaseStub;
import stub.ParcelWriter;
import wrapper.ObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertDataApi {

    public static final int defaultCode = 0;
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Both branches cast this to CertificateData, so any other subclass fails with
            // ClassCastException.
            CertificateData self = (CertificateData) this;
            reply.writeNoException();
            reply.writeInt(self.version);
        } else {
            ObjectWrapper certData = ((CertificateData) this).getCertData();
            reply.writeNoException();
            ParcelWriter.writeInterface(reply, certData);
        }
        return true;
    }
}
