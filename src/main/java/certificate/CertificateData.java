/*
 * Holds a certificate's bytes and version as given. getCertData passes the stored array to a new
 * ObjectWrapperStub on every call, and getVersion returns the stored int.
 */
package certificate;

import app.common.CertDataStub;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

/** A signing certificate's bytes and version, served through CertDataStub. */
public class CertificateData extends CertDataStub {
    public final byte[] certData;
    public final int version;

    public CertificateData(byte[] certData, int version) {
        this.certData = certData;
        this.version = version;
    }

    @Override
    public ObjectWrapper getCertData() {
        return new ObjectWrapperStub(this.certData);
    }

    @Override
    public int getVersion() {
        return this.version;
    }
}
