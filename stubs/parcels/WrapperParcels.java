// Stand-in for Play services' IObjectWrapper.Stub.asInterface read from a reply parcel (play-services-basement
// stays off the class path), under the name that app/ui/connection/RemoteResultProxy calls: reads the binder,
// recycles the reply, and gives the local WrappedObject or one that stands for the remote binder.
package parcels;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapped.WrappedObject;

public final class WrapperParcels {
    private WrapperParcels() {
    }

    public static WrappedObject readWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WrappedObject.DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return () -> binder;
    }
}
