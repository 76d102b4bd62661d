/*
 * Tracks one service binding for ServiceBindingManager and relays its events to every
 * ServiceConnection stored in connections. bindService binds through the manager's tracker and, if
 * the bind is accepted, posts a delayed message keyed by config. The connect and disconnect
 * callbacks cancel that message under the manager's lock, record binder and component, notify the
 * stored connections and update state. A dead binding is handled as a disconnect.
 */
package app.ui.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import tracking.BindingTracker;

public final class ServiceConnectionEntry implements ServiceConnection
{
    public final ServiceBindingManager manager;
    public final BindingConfig config;
    /**
     * Values are ServiceConnections notified on every connect and disconnect, iterated under
     * manager.lock.
     */
    public final HashMap connections;
    /**
     * 2 when unbound or disconnected, 3 while a bind is pending, 1 once connected.
     */
    public int state;
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;
    
    public ServiceConnectionEntry(final ServiceBindingManager manager, final BindingConfig config) {
        this.manager = manager;
        this.config = config;
        this.connections = new HashMap();
        this.state = 2;
    }
    
    public final void bindService(final String tag, final Executor executor) {
        this.state = 3;
        // Saved so the finally block restores it even if binding throws.
        final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the policy is relaxed to permit unsafe intent launch during the bind
            // only.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            final ServiceBindingManager manager = this.manager;
            final BindingTracker tracker = manager.tracker;
            final Context context = manager.context;
            final boolean isBound = tracker.bind(context, tag, this.config.bindingTarget(context), this, 4225, executor);
            this.bound = isBound;
            if (isBound) {
                // delayed message, removed again once the service connects
                final Message timeoutMessage = this.manager.handler.obtainMessage(1, this.config);
                manager.handler.sendMessageDelayed(timeoutMessage, manager.bindTimeout);
            }
            else {
                // A refused bind returns to state 2 and is still unbound; an
                // IllegalArgumentException from that unbind is ignored.
                this.state = 2;
                try {
                    manager.tracker.unbind(manager.context, this);
                }
                catch (final IllegalArgumentException ex) {}
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
    
    @Override
    public final void onBindingDied(final ComponentName componentName) {
        this.onServiceDisconnected(componentName);
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.config);
            this.binder = binder;
            this.componentName = componentName;
            for (final ServiceConnection serviceConnection : (Collection<ServiceConnection>)this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, binder);
            }
            // State becomes 1 only after every listener is notified, all while holding the lock.
            this.state = 1;
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (this.manager.lock) {
            // Cancelling here too means a binding that dies before connecting leaves no timeout
            // pending.
            this.manager.handler.removeMessages(1, this.config);
            this.binder = null;
            this.componentName = componentName;
            for (final ServiceConnection serviceConnection : (Collection<ServiceConnection>)this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
