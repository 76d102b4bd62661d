// Stand-in for Play services' zzal (the measurement parcel that carries a bundle at id 1): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzal> CREATOR = new TypedParcelCreator(24);

    public final Bundle E;

    public zzal(Bundle e) {
        this.E = e;
    }
}
