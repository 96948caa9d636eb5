/*
 * Binds to a service with the overload that runs the connection callbacks on the given executor.
 * It returns bindService's result, which is true when the bind request was accepted.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binds with the callbacks run on an executor (API 29 and above). */
public final class ServiceBinderCompat {

    private ServiceBinderCompat() {}

    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
