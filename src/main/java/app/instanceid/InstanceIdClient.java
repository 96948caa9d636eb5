/*
 * Groups what an instance id client works with: the messaging instance, its options, the token
 * store, a service provider, an Android context and a scheduled executor. The constructor stores
 * each reference exactly as given, with no null checks. Every field is final, so the set cannot
 * change after construction.
 */
package app.instanceid;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import config.ClientOptions;
import service.ServiceProvider;

/** The instance id client, with the store of its tokens. */
public final class InstanceIdClient {
    public final FirebaseMessaging messaging;
    public final ClientOptions options;
    public final InstanceIdStore store;
    public final ServiceProvider provider;
    public final Context context;
    public final ScheduledExecutorService executor;

    public InstanceIdClient(FirebaseMessaging messaging, ClientOptions options, InstanceIdStore store,
                            ServiceProvider provider, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.options = options;
        this.store = store;
        this.provider = provider;
        this.context = context;
        this.executor = executor;
    }
}
