// Stand-in for Play services' zzmy (a measurement parcel (an int, a long and a string)): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzmy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzmy> CREATOR = new TypedParcelCreator(27);

    public final int E;
    public final long F;
    public final String G;

    public zzmy(int e, long f, String g) {
        this.E = e;
        this.F = f;
        this.G = g;
    }
}
