/*
 * Checks that ServiceConnectionManager shares one system binding among clients of the same config.
 * It unbinds only after a delay once the last client leaves. Robolectric's shadow application
 * supplies the service binder. The main looper's fake clock drives both the delivery of the
 * connection and the delayed unbind, so the test controls time with idle and idleFor.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {

    /**
     * Records the binder it was last given, so the test can tell whether a client is connected.
     */
    static final class Client implements GmsServiceConnection {
        IBinder binder;

        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    }

    @Test
    public void clientsOfOneConfigShareOneBindUntilTheDelayAfterTheLastUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowApplication shadowApp = shadowOf(app);
        IBinder service = new Binder();
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName("com.example", "Service"), service);
        ServiceConnectionManager manager = new ServiceConnectionManager(app, Looper.getMainLooper());
        ServiceConfig config = new ServiceConfig(1, "com.example", "com.example.START", false);
        Client first = new Client();
        Client second = new Client();

        assertTrue(manager.bindService(config, first, "test", null));
        // Idling delivers the posted connection to the first client.
        shadowOf(Looper.getMainLooper()).idle();
        // A second client of an already connected config gets the binder during bindService
        // itself, and the system still sees one binding.
        assertTrue(manager.bindService(config, second, "test", null));
        assertSame(service, first.binder);
        assertSame(service, second.binder);
        assertEquals(1, shadowApp.getBoundServiceConnections().size());

        // A client coming back within the delay keeps the binding.
        manager.unbindService("com.example", "com.example.START", 1, first, false);
        // Both clients unbind at time 0. At 3000 ms, inside the delay, a new but equal config
        // still finds the existing connection.
        manager.unbindService("com.example", "com.example.START", 1, second, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(manager.bindService(new ServiceConfig(1, "com.example", "com.example.START", false), first, "test", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertSame(service, first.binder);
        // The delay starts again from the last unbind: the first one's message was cancelled.
        manager.unbindService("com.example", "com.example.START", 1, first, false);
        // An unbind pending from time 0 would fire at 5000 ms, inside this 4999 ms wait. The count
        // staying at zero proves it was dropped, and the new unbind fires 5000 ms after this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(0, shadowApp.getUnboundServiceConnections().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
        // Once really unbound, the manager keeps no connection.
        assertTrue(manager.connections.isEmpty());
    }
}
