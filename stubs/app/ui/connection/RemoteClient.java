// Stand-in for a Play services binder interface that app/ui/connection's stub and proxy implement (an internal
// of play-services-basement, which stays off the class path); no caller makes a call on it.
package app.ui.connection;

import android.os.IInterface;

public interface RemoteClient extends IInterface {
}
