/*
 * Holds one lazily created runtime per process: getInstance builds it once under a class lock,
 * every later call returns that same object whatever context it passes, and checkInitialized
 * rejects a component that was never created.
 */
package app.analytics;

import android.content.Context;

/** The one analytics runtime of the process, made on first use, with its logger. */
public final class AnalyticsRuntime {
    private static volatile AnalyticsRuntime instance;

    public final Context context;
    public final EventLogger logger = new EventLogger();

    private AnalyticsRuntime(Context context) {
        this.context = context;
    }

    /** options and startTime may be null; the runtime reads neither. */
    public static AnalyticsRuntime getInstance(Context context, Object options, Long startTime) {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (AnalyticsRuntime.class) {
                if (instance == null) {
                    instance = new AnalyticsRuntime(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
