/*
 * Runs a subclass's execute() on the calling thread after lowering that thread to background
 * priority.
 */
package app.util.background;

import android.os.Process;

public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }
}
