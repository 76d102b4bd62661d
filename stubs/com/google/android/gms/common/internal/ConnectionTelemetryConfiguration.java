// Stand-in for Play services' ConnectionTelemetryConfiguration (the per-connection telemetry settings): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new TypedParcelCreator(16);

    public final RootTelemetryConfiguration E;
    public final boolean F;
    public final boolean G;
    public final int[] H;
    public final int I;
    public final int[] J;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration e, boolean f, boolean g, int[] h, int i, int[] j) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
    }
}
