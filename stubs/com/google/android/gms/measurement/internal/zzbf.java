// Stand-in for Play services' zzbf (the measurement event parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbf> CREATOR = new TypedParcelCreator(26);

    public final String E;
    public final zzba F;
    public final String G;
    public final long H;

    public zzbf(String e, zzba f, String g, long h) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
