// Stand-in for Play services' cloudmessaging zza (a parcelable messenger binder): the constructor and CREATOR
// that app/parcel/TypedParcelCreator uses; it is written as the bare strong binder that kind 7 reads.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

public final class zza implements Parcelable {
    public static final Parcelable.Creator<zza> CREATOR = new TypedParcelCreator(7);

    public final IBinder E;

    public zza(IBinder e) {
        this.E = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(E);
    }
}
