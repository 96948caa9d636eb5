package app.common;

import android.content.ServiceConnection;

/** A connection that ConnectionTracker binds and unbinds without keeping track of it. */
public interface GuardedConnection extends ServiceConnection {
}
