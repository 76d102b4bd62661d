/*
 * Single-method listener handed a ConnectionResult through onFailed.
 */
package app.ui.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener
{
    void onFailed(final ConnectionResult result);
}
