/*
 * Remote interface returning certificate data as a wrapped object and a version number.
 */
package app.common;

import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface CertDataApi extends IInterface {
    ObjectWrapper getCertData();

    int getVersion();
}
