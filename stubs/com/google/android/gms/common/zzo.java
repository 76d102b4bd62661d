// Stand-in for Play services' zzo (a certificate-check request parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzo> CREATOR = new TypedParcelCreator(20);

    public final String E;
    public final boolean F;
    public final boolean G;
    public final IBinder H;
    public final boolean I;
    public final boolean J;

    public zzo(String e, boolean f, boolean g, IBinder h, boolean i, boolean j) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
    }
}
