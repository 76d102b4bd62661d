// Stand-in for Play services' TelemetryData (a batch of method-invocation telemetry): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public final class TelemetryData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TelemetryData> CREATOR = new TypedParcelCreator(10);

    public final int E;
    public final ArrayList F;

    public TelemetryData(int e, ArrayList f) {
        this.E = e;
        this.F = f;
    }
}
