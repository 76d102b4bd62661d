// Stand-in for Play services' internal parcel helper (an obfuscated internal class; play-services-basement stays
// off the class path), under the name that app/ui/connection/RemoteStubBase calls: writes an interface as its
// binder, or a null binder.
package app.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
