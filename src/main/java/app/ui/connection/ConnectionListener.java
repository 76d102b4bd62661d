/*
 * Listener for a connection becoming ready or suspended, with an integer cause.
 */
package app.ui.connection;

public interface ConnectionListener
{
    void onSuspended(final int cause);
    
    void onReady();
}
