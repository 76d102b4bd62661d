// Stand-in for Play services' zza (an app-set-id parcel (two strings)): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.appset;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zza extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zza> CREATOR = new TypedParcelCreator(4);

    public final String E;
    public final String F;

    public zza(String e, String f) {
        this.E = e;
        this.F = f;
    }
}
