/*
 * Calls a remote interface through its IBinder. A call starts with obtainData, which writes the
 * descriptor as the interface token. The caller then writes its arguments and passes the parcel,
 * with a transaction code, to transactAndReadReply. That method always recycles the data parcel
 * and recycles the reply when the call fails. It also turns a RemoteException into an unchecked
 * IllegalStateException.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote interface through its binder: each call writes the interface token, transacts
 * and hands back the reply after its exception header.
 */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** kind is 1 for both proxies here and changes nothing. */
    public BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** The caller recycles the reply; an exception the remote side wrote is thrown here. */
    public final Parcel transactAndReadReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call two-way, so the reply is filled before transact returns.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
