// Stand-in for Play services' IObjectWrapper (play-services-basement stays off the class path), under the name
// that app/ui/connection calls it by: a binder interface that wraps an object and has no calls of its own.
package wrapped;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
