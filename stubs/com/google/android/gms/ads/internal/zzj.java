// Stand-in for Play services' zzj (the ads interstitial-options parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.ads.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new TypedParcelCreator(3);

    public final boolean E;
    public final boolean F;
    public final String G;
    public final boolean H;
    public final float I;
    public final int J;
    public final boolean K;
    public final boolean L;
    public final boolean M;

    public zzj(boolean e, boolean f, String g, boolean h, float i, int j, boolean k, boolean l, boolean m) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
    }
}
