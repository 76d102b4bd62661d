// Stand-in for Play services' zzba (the measurement event-params parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzba extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzba> CREATOR = new TypedParcelCreator(25);

    public final Bundle E;

    public zzba(Bundle e) {
        this.E = e;
    }
}
