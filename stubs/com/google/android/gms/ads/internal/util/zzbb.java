// Stand-in for Play services' zzbb (an ads util parcel (a string and an int)): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.ads.internal.util;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new TypedParcelCreator(2);

    public final String E;
    public final int F;

    public zzbb(String e, int f) {
        this.E = e;
        this.F = f;
    }
}
