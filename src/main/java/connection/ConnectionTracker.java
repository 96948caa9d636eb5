/*
 * Binds and unbinds Android services through one shared tracker that records the plain
 * ServiceConnection objects it has bound. A bind is refused when the target component's package
 * has the stopped flag set. A bind then goes through ServiceBinderCompat on API 29+ when an
 * executor is given, and through Context.bindService otherwise. GuardedConnection instances skip
 * the map. Other connections are recorded before binding and dropped again if the bind fails.
 * Unbinding ignores IllegalArgumentException, IllegalStateException and NoSuchElementException.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.common.GuardedConnection;

import compat.ServiceBinderCompat;

import util.PackageInfoProvider;

import app.common.ComponentTracker;

public final class ConnectionTracker {
    /**
     * Maps each tracked connection to itself; unbindService and the duplicate check read its keys.
     */
    public final ConcurrentHashMap connections;

    public static volatile ConnectionTracker instance;
    public static final Object LOCK = new Object();

    public ConnectionTracker() {
        this.connections = new ConcurrentHashMap();
    }

    /**
     * Double-checked creation: the volatile field and the second null test under LOCK make
     * concurrent first calls share one instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        ComponentTracker.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The context's class name only shows up in the duplicate warning, and the null executor
        // forces the Context.bindService path.
        return bindServiceWithExecutor(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Tracked, non-guarded connections are unbound through their stored value, which is the
        // same object.
        if (!(serviceConnection instanceof GuardedConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                Object obj = this.connections.get(serviceConnection);
                try {
                    context.unbindService((ServiceConnection) obj);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                // In finally so the entry is dropped even when unbinding throws something not
                // caught here.
                this.connections.remove(serviceConnection);
            }
        } else {
            // Guarded or untracked connections are unbound directly, e.g. one never bound, whose
            // IllegalArgumentException is ignored.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e2) {
            } catch (IllegalStateException e3) {
            } catch (NoSuchElementException e4) {
            }
        }
    }

    public final boolean bindServiceWithExecutor(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            // A package that cannot be found counts as not stopped, so the bind is still tried.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (PackageInfoProvider.from(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        if (serviceConnection instanceof GuardedConnection) {
            bound = Build.VERSION.SDK_INT >= 29 && executor != null ? ServiceBinderCompat.bindService(flags, context, intent, serviceConnection, executor) : context.bindService(intent, serviceConnection, flags);
            return bound;
        }

        ConcurrentHashMap concurrentHashMap = this.connections;
        Object putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // The warning fires only when a different object equal to this connection is already
        // mapped; binding the same object twice stays silent.
        if (putIfAbsent != null && serviceConnection != putIfAbsent) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
        }
        try {
            boolean bindService = Build.VERSION.SDK_INT >= 29 && executor != null ? ServiceBinderCompat.bindService(flags, context, intent, serviceConnection, executor) : context.bindService(intent, serviceConnection, flags);
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bindService;
        } catch (Throwable th) {
            // Rethrows after removing the entry, so a bind that throws leaves nothing tracked.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
