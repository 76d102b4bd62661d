/*
 * Connection task that reports to its ServiceClient's failure listener: a failed connection
 * forwards its own ConnectionResult, and onRetryExhausted forwards RESULT_SUCCESS and returns
 * true.
 */
package app.ui.connection;

import com.google.android.gms.common.ConnectionResult;

public final class RetryConnectionCallback extends ConnectionTask
{
    public final ServiceClient outer;
    
    public RetryConnectionCallback(final ServiceClient outer, final int code) {
        super(outer, code, null);
        this.outer = outer;
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        outer.failureListener.onFailed(connectionResult);
        System.currentTimeMillis();
    }
    
    @Override
    public final boolean onRetryExhausted() {
        outer.failureListener.onFailed(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
