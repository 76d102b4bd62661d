// Stand-in for Play services' zzac (the measurement conditional-property parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzac extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzac> CREATOR = new TypedParcelCreator(23);

    public final String E;
    public final String F;
    public final zznv G;
    public final long H;
    public final boolean I;
    public final String J;
    public final zzbf K;
    public final long L;
    public final zzbf M;
    public final long N;
    public final zzbf O;

    public zzac(String e, String f, zznv g, long h, boolean i, String j, zzbf k, long l, zzbf m, long n, zzbf o) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
        this.N = n;
        this.O = o;
    }
}
