// Stand-in for Play services' ICertData binder interface (an internal of play-services-basement, which stays
// off the class path), under the name that app/ui/connection's stub and proxy implement: transaction 2 gives
// the count, 1 the wrapped result.
package app.ui.connection;

import android.os.IInterface;
import android.os.RemoteException;

import wrapped.WrappedObject;

public interface RemoteResultSource extends IInterface {
    int getCount() throws RemoteException;

    WrappedObject getResult() throws RemoteException;
}
