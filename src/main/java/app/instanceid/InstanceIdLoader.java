/*
 * Builds an InstanceIdClient from the captured context, executor, messaging, options and provider
 * each time it is called, first obtaining an InstanceIdStore to pass in. The store is cached
 * through a weak reference, and the lookup runs under a lock on the InstanceIdStore class, so
 * concurrent calls share one store while something still holds it. A fresh store is built once the
 * cached one has been collected; it is backed by the app-id shared preferences and a
 * PreferencesQueue.
 */
package app.instanceid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import config.ClientOptions;
import service.ServiceProvider;
import storage.PreferencesQueue;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdLoader implements Callable {

	public final Context context;
	public final ScheduledExecutorService executor;
	public final FirebaseMessaging messaging;
	public final ClientOptions options;
	public final ServiceProvider provider;

	public InstanceIdLoader(
			final Context context,
			final ClientOptions options,
			final ServiceProvider provider,
			final FirebaseMessaging messaging,
			final ScheduledThreadPoolExecutor executor) {
		this.context = context;
		this.executor = executor;
		this.messaging = messaging;
		this.options = options;
		this.provider = provider;
	}

	/**
	 * Returns a new client on every call, but several clients can share one store.
	 */
	@Override
	public final Object call() {
		final Context context = this.context;
		final ScheduledExecutorService exec = this.executor;
		final FirebaseMessaging messaging = this.messaging;
		final ClientOptions options = this.options;
		final ServiceProvider provider = this.provider;
		InstanceIdStore store;
		// one store is shared for as long as it is still referenced
		synchronized (InstanceIdStore.class) {
			if (InstanceIdStore.cachedInstance != null) {
				store = (InstanceIdStore) InstanceIdStore.cachedInstance.get();
			} else {
				store = null;
			}

			// A null store here covers two cases: no reference was ever cached, or the garbage
			// collector has already reclaimed the referent. Either way a new store is built.
			if (store == null) {
				final SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
				store = new InstanceIdStore(prefs, exec);
				synchronized (store) {
					// The queue is assigned under the store's own monitor, which getToken also
					// holds as a synchronized method, so a reader sees the assigned field.
					store.store = PreferencesQueue.create(prefs, exec);
				}
				// Only a weak reference is cached, so this static field does not by itself keep
				// the store alive.
				InstanceIdStore.cachedInstance = new WeakReference<>(store);
			}
		}

		return new InstanceIdClient(messaging, options, store, provider, context, exec);
	}
}
