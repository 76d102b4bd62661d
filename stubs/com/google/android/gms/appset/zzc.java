// Stand-in for Play services' zzc (an app-set-id parcel (a string and an int)): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.appset;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new TypedParcelCreator(5);

    public final String E;
    public final int F;

    public zzc(String e, int f) {
        this.E = e;
        this.F = f;
    }
}
