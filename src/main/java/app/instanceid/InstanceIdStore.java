/*
 * Reads the stored token from the head of a PreferencesQueue. It returns the token as a
 * StoredToken only when the entry splits on '!' into exactly two parts, and null otherwise.
 */
package app.instanceid;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import storage.PreferencesQueue;

public final class InstanceIdStore {

	/**
	 * Written by InstanceIdLoader under the class lock; its referent may already be collected.
	 */
	public static WeakReference cachedInstance;

	public PreferencesQueue store;

	public InstanceIdStore(final SharedPreferences preferences, final ScheduledExecutorService exec) {
	}

	public synchronized final StoredToken getToken() {
		final String token;
		synchronized (this.store.queue) {
			// peek leaves the head in place, and an empty queue gives null, which the isEmpty
			// check below turns into a null result.
			token = (String) ((ArrayDeque) this.store.queue).peek();
		}

		// reading the field initialises StoredToken's static state
		final Pattern pattern = StoredToken.PATTERN;
		if (!TextUtils.isEmpty(token)) {
			// entries are stored as two parts joined by '!'
			final String[] parts = token.split("!", -1);
			// The -1 limit keeps empty trailing parts, so "a!" yields ("a", "") and passes, while
			// "a!b!c" yields three parts and returns null.
			if (parts.length == 2) {
				return new StoredToken(parts[0], parts[1]);
			}
		}
		return null;
	}
}
