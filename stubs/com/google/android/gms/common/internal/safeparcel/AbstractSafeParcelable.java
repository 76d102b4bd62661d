// Stand-in for Play services' AbstractSafeParcelable (play-services-basement stays off the class path): the
// base of the safe-parcelable stand-ins. Those that this project writes to a parcel override writeToParcel;
// the others are only read, through app/parcel/TypedParcelCreator.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException(getClass().getName() + " is only read from parcels in this project");
    }
}
