// Stand-in for Play services' BaseGmsClient post-init callback base (an internal of play-services-basement,
// which stays off the class path), under the name that app/ui/connection/RetryConnectionCallback extends: it
// holds the client, the status code and the resolution bundle, and its subclasses handle a failure and the end
// of the retries.
package app.ui.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionTask {
    public final ServiceClient client;
    public final int statusCode;
    public final Bundle resolution;

    protected ConnectionTask(ServiceClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onConnectionFailed(ConnectionResult connectionResult);

    public abstract boolean onRetryExhausted();
}
