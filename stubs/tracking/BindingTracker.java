// Stand-in for Play services' ConnectionTracker (play-services-basement stays off the class path), under the
// name that app/ui/connection/ServiceConnectionEntry calls: binds and unbinds a ServiceConnection through the
// Context, on the executor when one is given.
package tracking;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public class BindingTracker {
    /** The tag names the caller of the binding; it is not used in the binding itself. */
    public boolean bind(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor == null) {
            return context.bindService(intent, connection, flags);
        }
        return context.bindService(intent, flags, executor, connection);
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
