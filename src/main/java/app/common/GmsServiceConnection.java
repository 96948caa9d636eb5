package app.common;

import android.content.ServiceConnection;

/** A client of a binding that ServiceConnectionManager shares. */
public interface GmsServiceConnection extends ServiceConnection {
}
