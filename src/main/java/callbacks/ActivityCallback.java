/*
 * Runs after a check has passed. run ignores kind and activity and always writes the same debug
 * line through the shared MainHelper.
 */
package callbacks;

import app.common.MainHelper;

/**
 * What an activity does once a check it started has passed; kind picks the branch: 1 notes that
 * Play services are available.
 */
public final class ActivityCallback implements Runnable {

    public final int kind;
    public final Object activity;

    public ActivityCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainHelper.getSharedInstance().logDebug("Play services are available");
    }
}
