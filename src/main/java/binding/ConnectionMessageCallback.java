/*
 * Handles messages for ServiceConnectionManager. Only message 0 is taken; any other returns false,
 * so the handler can deal with it elsewhere. For message 0, the callback looks up the config under
 * the lock of the connections map. If that entry has no clients, it unbinds the connection when
 * bound and drops the entry.
 */
package binding;

import android.os.Handler;
import android.os.Message;

import app.common.ConnectionStatus;
import app.common.ServiceConfig;
import app.common.ServiceConnectionManager;

/** Handles ServiceConnectionManager's messages: 0 unbinds a config that is still left without clients. */
public final class ConnectionMessageCallback implements Handler.Callback {
    public final ServiceConnectionManager manager;

    public ConnectionMessageCallback(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        synchronized (this.manager.connections) {
            ServiceConfig config = (ServiceConfig) msg.obj;
            ConnectionStatus status = (ConnectionStatus) this.manager.connections.get(config);
            // The check runs under the lock, so a client added after the message was sent keeps
            // the connection.
            if (status != null && status.clients.isEmpty()) {
                if (status.bound) {
                    status.unbind();
                }
                this.manager.connections.remove(config);
            }
        }
        return true;
    }
}
