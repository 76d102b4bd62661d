/*
 * Single-method callback that receives a Play services ConnectionResult.
 */
package app.ui.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedCallback
{
    void onFailure(final ConnectionResult result);
}
