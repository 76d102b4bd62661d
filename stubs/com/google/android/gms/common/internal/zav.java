// Stand-in for Play services' zav (the sign-in resolve-account response parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zav> CREATOR = new TypedParcelCreator(13);

    public final int E;
    public final IBinder F;
    public final ConnectionResult G;
    public final boolean H;
    public final boolean I;

    public zav(int e, IBinder f, ConnectionResult g, boolean h, boolean i) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
    }
}
