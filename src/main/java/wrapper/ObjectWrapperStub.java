/*
 * Wraps any object in a binder registered under a fixed descriptor. asInterface turns a binder
 * back into an ObjectWrapper. unwrap returns the object only when the wrapper is this local stub.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import stub.BaseStub;

/** Wraps an object in a binder; only the process that wrapped it can unwrap it. */
public final class ObjectWrapperStub extends BaseStub implements ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object wrapped;

    public ObjectWrapperStub(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    @Override
    public boolean handleTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
        // No call is served across the binder, because every code returns false.
        return false;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from this process yields the stub itself. Any other binder becomes a bare
        // wrapper around it, for which unwrap returns null.
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
    }

    /** The wrapped object, or null when the wrapper came from another process. */
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapperStub ? ((ObjectWrapperStub) wrapper).wrapped : null;
    }
}
