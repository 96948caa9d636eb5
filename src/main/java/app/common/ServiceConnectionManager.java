package app.common;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import binding.ConnectionMessageCallback;
import connection.ConnectionTracker;
import messaging.ServiceHandler;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Shares one binding per ServiceConfig among many GmsServiceConnection clients. All reads and
 * writes of connections happen while holding its monitor.
 */
public final class ServiceConnectionManager {
    public static ServiceConnectionManager instance;
    public  static final Object lock = new Object();
    public static HandlerThread handlerThread;
    public final HashMap connections = new HashMap();
    public final Context context;
    public volatile ServiceHandler handler;
    public final ConnectionTracker connectionTracker;
    public final long bindTimeoutMillis;
    public final long unbindDelayMillis;

    /**
     * Gets an instance of {@link ServiceConnectionManager}.
     *
     * @param context The application context for getting a {@link ServiceConnectionManager}.
     * @return An instance of {@link ServiceConnectionManager}.
     */
    public static ServiceConnectionManager getInstance(Context context) {
        // There is one instance per process, bound to the application context and main looper.
        // Later calls ignore their context argument.
        synchronized (lock) {
            if (instance == null) {
                instance =
                        new ServiceConnectionManager(
                                context.getApplicationContext(), context.getMainLooper());
            }
            return instance;
        }
    }


    public ServiceConnectionManager(Context context, Looper looper) {
        ConnectionMessageCallback callback = new ConnectionMessageCallback(this);
        this.context = context.getApplicationContext();
        this.handler = new ServiceHandler( looper, callback, 3);
        this.connectionTracker = ConnectionTracker.getInstance();
        // 5000 ms is 5 seconds. 300000 ms is 5 minutes.
        this.bindTimeoutMillis = 5000L;
        this.unbindDelayMillis = 300000L;
    }




        /**
     * Binds to a remote service.
     *
     * @param config Service configuration information.
     * @param serviceCnxn Cnxn to bind.
     * @param action Action used to bind the service.
     * @param executor A custom executor
     * @return True if the bind succeeded; false otherwise.
     */

    public final boolean bindService(ServiceConfig config, GmsServiceConnection serviceCnxn, String action, Executor executor) {
        synchronized (this.connections) {
            // The first client for a config creates the status and starts binding. The status is
            // stored even when binding did not succeed.
            ConnectionStatus connectionStatus = (ConnectionStatus) this.connections.get(config);
            if (connectionStatus == null) {
                connectionStatus = new ConnectionStatus(this, config);
                connectionStatus.clients.put(serviceCnxn, serviceCnxn);
                connectionStatus.bind(action, executor);
                this.connections.put(config, connectionStatus);
            } else {
                // A client is back, so any pending delayed message 0 queued for this config by
                // unbindService is cancelled; it was queued with the status's own config object.
                this.handler.removeMessages(0, connectionStatus.config);
                if (connectionStatus.clients.containsKey(serviceCnxn)) {
                    String str = config. toString();
                    throw new IllegalStateException( "Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(str) );
                }
                connectionStatus.clients.put(serviceCnxn, serviceCnxn);
                // State 1 is already connected, so the new client gets the cached component name
                // and binder at once. State 2 starts a new bind.
                int i = connectionStatus.state;
                if (i == 1) {
                    serviceCnxn.onServiceConnected(connectionStatus.componentName, connectionStatus.binder);
                } else if (i == 2) {
                    connectionStatus.bind(action, executor);
                }
            }
            // Reports the shared bound flag of the status, not a result specific to this client.
            return connectionStatus.bound;
        }
    }

    public final void unbindService(
        String packageName, String action, int flags, GmsServiceConnection serviceCnxn, boolean wait) {
        // The lookup key is rebuilt from these arguments, so they must give a config equal to the
        // one used when binding.
        ServiceConfig config = new ServiceConfig(flags, packageName, action, wait);
        synchronized (this.connections) {
            ConnectionStatus status = (ConnectionStatus) this.connections.get(config);
            if (status == null) {
                String toStr = config. toString();
                throw new IllegalStateException(  "Nonexistent connection status for service config: ".concat(toStr) );
            }
            if (!status.clients.containsKey(serviceCnxn)) {
                String toStr1 = config. toString();
                throw new IllegalStateException( "Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(toStr1));
            }
            status.clients.remove(serviceCnxn);
            // When the last client leaves, message 0 is sent after bindTimeoutMillis instead of
            // acting at once. A bind for the same config before then removes that message, which
            // carries the status's config, the object that bindService removes.
            if (status.clients.isEmpty()) {
                Message hMessage = this.handler.obtainMessage(0, status.config);
                this.handler.sendMessageDelayed(hMessage, this.bindTimeoutMillis);
            }
        }
    }
}
