// Stand-in for Play services' MethodInvocation (one method-invocation telemetry record): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MethodInvocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new TypedParcelCreator(11);

    public final int E;
    public final int F;
    public final int G;
    public final long H;
    public final long I;
    public final String J;
    public final String K;
    public final int L;
    public final int M;

    public MethodInvocation(int e, int f, int g, long h, long i, String j, String k, int l, int m) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
    }
}
