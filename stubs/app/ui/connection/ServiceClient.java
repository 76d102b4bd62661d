// Stand-in for Play services' BaseGmsClient (play-services-basement stays off the class path), under the name
// that app/ui/connection/RetryConnectionCallback uses: the client whose failure listener hears of connection
// failures.
package app.ui.connection;

public class ServiceClient {
    public final ConnectionFailureListener failureListener;

    public ServiceClient(ConnectionFailureListener failureListener) {
        this.failureListener = failureListener;
    }
}
