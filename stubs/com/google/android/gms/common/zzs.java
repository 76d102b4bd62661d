// Stand-in for Play services' zzs (a certificate-check query parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new TypedParcelCreator(22);

    public final String E;
    public final IBinder F;
    public final boolean G;
    public final boolean H;

    public zzs(String e, IBinder f, boolean g, boolean h) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
