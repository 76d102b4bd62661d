// Stand-in for Play services' zznv (the measurement user-attribute parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zznv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznv> CREATOR = new TypedParcelCreator(28);

    public final int E;
    public final String F;
    public final long G;
    public final Long H;
    public final Float I;
    public final String J;
    public final String K;
    public final Double L;

    public zznv(int e, String f, long g, Long h, Float i, String j, String k, Double l) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
    }
}
