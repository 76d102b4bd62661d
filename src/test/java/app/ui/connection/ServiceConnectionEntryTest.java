/*
 * Drives a ServiceConnectionEntry through binding, connecting and binding death against
 * Robolectric's shadow bindService, then through a bind that fails, then through a
 * RetryConnectionCallback reporting to a ServiceClient. The entry's state is 3 while a bind is
 * pending, 1 once connected, and 2 after the binding dies or cannot be made. The connection
 * callback only arrives once the main looper is idled.
 */
package app.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.BindingTracker;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionEntryTest {

    @Test
    public void bindsConnectsDisconnectsAndReportsFailures() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceBindingManager manager = new ServiceBindingManager(app, Looper.getMainLooper(), new BindingTracker(), 5000);
        BindingConfig config = new BindingConfig("com.example.BIND", app.getPackageName());
        ComponentName name = new ComponentName(app, "com.example.Service");
        Binder service = new Binder();
        // The shadow gives this component name and binder to any bindService call for the config's
        // target intent, so the bind succeeds without a real service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(config.bindingTarget(app), name, service);
        List<IBinder> connected = new ArrayList<>();
        ServiceConnection listener = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                connected.add(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                connected.clear();
            }
        };
        ServiceConnectionEntry entry = new ServiceConnectionEntry(manager, config);
        // Registering the listener in connections is what lets the entry pass connect and
        // disconnect events on to it.
        entry.connections.put(listener, listener);

        entry.bindService("test", null);
        assertTrue(entry.bound);
        assertEquals(3, entry.state);
        // Binding is asynchronous. Before onServiceConnected runs, bound is already true, state is
        // 3, and a message 1 for this config is queued on the manager's handler.
        assertTrue(manager.handler.hasMessages(1, config));
        // Idling the main looper delivers the shadow's onServiceConnected. The entry then stores
        // the binder, passes it to the listener, sets state 1 and removes the queued message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, entry.state);
        assertSame(service, entry.binder);
        assertEquals(Arrays.asList(service), connected);
        assertFalse(manager.handler.hasMessages(1, config));

        // A dead binding clears the binder, sets state 2 and tells the listener, which empties
        // connected.
        entry.onBindingDied(name);
        assertEquals(2, entry.state);
        assertNull(entry.binder);
        assertTrue(connected.isEmpty());

        // A service that can't be bound leaves the entry idle.
        shadowOf(app).declareActionUnbindable("com.example.MISSING");
        ServiceConnectionEntry failing = new ServiceConnectionEntry(manager, new BindingConfig("com.example.MISSING", app.getPackageName()));
        // The failed bind leaves bound false and state 2, the same state as after the binding
        // died.
        failing.bindService("test", null);
        assertFalse(failing.bound);
        assertEquals(2, failing.state);

        // The client's listener hears of a failure, then of the end of the retries.
        List<ConnectionResult> reported = new ArrayList<>();
        RetryConnectionCallback callback = new RetryConnectionCallback(new ServiceClient(reported::add), 0);
        ConnectionResult failure = new ConnectionResult(1, 8, null, "no service");
        callback.onConnectionFailed(failure);
        // The reports arrive on this thread, so reported can be checked right away: first the
        // failure, then RESULT_SUCCESS, compared by equals.
        assertTrue(callback.onRetryExhausted());
        assertEquals(Arrays.asList(failure, ConnectionResult.RESULT_SUCCESS), reported);
    }
}
