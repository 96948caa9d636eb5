/*
 * Checks that the loader builds a client whose store reads the token kept in shared preferences. A
 * value with exactly two parts becomes a token, and a three-part value gives none. When nothing
 * new is stored, a second load returns the same store object.
 */
package app.instanceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import config.ClientOptions;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdLoaderTest {

    /**
     * Before writing the stored value under the key queue, this clears
     * InstanceIdStore.cachedInstance so the next store reads the file again. A null argument
     * leaves both the file and the cached store as they are. The executor is shut down before it
     * is passed in, so it accepts no new tasks.
     */
    static InstanceIdClient load(String stored) {
        Context context = RuntimeEnvironment.getApplication();
        if (stored != null) {
            InstanceIdStore.cachedInstance = null;
            context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("queue", stored).commit();
        }
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.shutdown();
        return (InstanceIdClient) new InstanceIdLoader(context, new ClientOptions(), new ServiceProvider(), new FirebaseMessaging(), executor).call();
    }

    @Test
    public void storedTokenIsReadBackFromTheSharedStoreOnlyWithTwoParts() {
        // The value a!b splits at the mark into a and b. Without a new value the cached store
        // comes back unchanged, and a!b!c, with three parts, yields no token.
        InstanceIdClient client = load("a!b");
        StoredToken token = client.store.getToken();
        assertEquals("a", token.first);
        assertEquals("b", token.second);
        assertSame(client.store, load(null).store);
        assertNull(load("a!b!c").store.getToken());
    }
}
