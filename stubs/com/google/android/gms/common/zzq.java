// Stand-in for Play services' zzq (a certificate-check result parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new TypedParcelCreator(21);

    public final int E;
    public final int F;
    public final String G;
    public final boolean H;

    public zzq(int e, int f, String g, boolean h) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
