/*
 * Restores a string queue from the comma-separated "queue" preference. create builds the store and
 * fills its deque from the stored text while holding the deque's lock. The executor is only kept
 * for later use.
 */
package storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** A queue of strings kept in shared preferences under "queue", separated by commas. */
public final class PreferencesQueue {
    public final ArrayDeque queue = new ArrayDeque();
    public final SharedPreferences preferences;
    public final Executor executor;

    public PreferencesQueue(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    /** A queue holding the entries stored so far. */
    public static PreferencesQueue create(SharedPreferences preferences, Executor executor) {
        PreferencesQueue store = new PreferencesQueue(preferences, executor);
        synchronized (store.queue) {
            String stored = preferences.getString("queue", "");
            if (!TextUtils.isEmpty(stored)) {
                // The -1 limit keeps empty pieces, which the check below then drops, so "a,,b,"
                // yields just a and b.
                for (String entry : stored.split(",", -1)) {
                    if (!TextUtils.isEmpty(entry)) {
                        store.queue.add(entry);
                    }
                }
            }
        }
        return store;
    }
}
