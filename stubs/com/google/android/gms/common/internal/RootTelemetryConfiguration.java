// Stand-in for Play services' RootTelemetryConfiguration (the root telemetry settings): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RootTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new TypedParcelCreator(14);

    public final int E;
    public final boolean F;
    public final boolean G;
    public final int H;
    public final int I;

    public RootTelemetryConfiguration(int e, boolean f, boolean g, int h, int i) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
    }
}
