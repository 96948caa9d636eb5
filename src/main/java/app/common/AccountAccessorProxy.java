/*
 * Binder proxy for a remote account accessor interface, addressed by its descriptor string; it
 * adds no calls of its own.
 */
package app.common;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
    }

}
