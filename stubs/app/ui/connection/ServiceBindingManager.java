// Stand-in for Play services' GmsClientSupervisor implementation (an internal of play-services-basement, which
// stays off the class path), under the name that app/ui/connection/ServiceConnectionEntry uses: the lock,
// handler, bind timeout, context and tracker that its entries share.
package app.ui.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tracking.BindingTracker;

public final class ServiceBindingManager {
    public final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    public final BindingTracker tracker;
    public final long bindTimeout;

    public ServiceBindingManager(Context context, Looper looper, BindingTracker tracker, long bindTimeout) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.tracker = tracker;
        this.bindTimeout = bindTimeout;
    }
}
