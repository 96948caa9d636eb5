/*
 * Wraps android.util.Log so each Level writes at its fixed priority under the tag "FA"; logValue
 * joins message and value, so logValue(3, "count") logs "count: 3".
 */
package app.analytics;

import android.util.Log;

/** Writes analytics messages to the log at their level. */
public final class EventLogger {
    public final Level error = new Level(Log.ERROR);
    public final Level verbose = new Level(Log.VERBOSE);

    /** One log level. */
    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
