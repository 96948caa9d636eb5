/*
 * Passes its looper and callback to Handler and stores kind, which this class never reads.
 */
package messaging;

import android.os.Handler;
import android.os.Looper;

/** A handler on a looper whose messages go to its callback. */
public final class ServiceHandler extends Handler {
    public final int kind;

    public ServiceHandler(Looper looper, Handler.Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }
}
