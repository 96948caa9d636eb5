/*
 * Made per ServiceConfig by ServiceConnectionManager: bind asks the manager's tracker to bind with
 * the config's intent and flags, and the system callbacks fan out to every registered client.
 * Callbacks update binder, componentName and state while holding the manager's connections lock.
 */
package app.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The one binding of a ServiceConfig, shared by its clients. state: 1 connected, 2 not bound,
 * 3 binding.
 */
public final class ConnectionStatus implements ServiceConnection {
    public final ServiceConnectionManager manager;
    public final ServiceConfig config;
    public final HashMap clients = new HashMap();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionStatus(ServiceConnectionManager manager, ServiceConfig config) {
        this.manager = manager;
        this.config = config;
    }

    public final void bind(String action, Executor executor) {
        this.state = 3;
        this.bound = this.manager.connectionTracker.bindServiceWithExecutor(this.manager.context, action,
                this.config.getStartServiceIntent(), this, this.config.flags, executor);
        // A refused bind falls back to not bound and still unbinds this connection through the
        // tracker.
        if (!this.bound) {
            this.state = 2;
            this.manager.connectionTracker.unbindService(this.manager.context, this);
        }
    }

    public final void unbind() {
        this.manager.connectionTracker.unbindService(this.manager.context, this);
        this.bound = false;
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.manager.connections) {
            this.binder = service;
            this.componentName = name;
            // Clients are told before state becomes 1, so a reader holding the same lock sees the
            // connected state only after every client has the binder.
            for (Object client : this.clients.values()) {
                ((ServiceConnection) client).onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.manager.connections) {
            // The binder is dropped but the binding stays; state 2 with bound still true means the
            // service went away without an unbind.
            this.binder = null;
            this.componentName = name;
            for (Object client : this.clients.values()) {
                ((ServiceConnection) client).onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
