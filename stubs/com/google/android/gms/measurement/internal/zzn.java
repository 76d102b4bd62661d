// Stand-in for Play services' zzn (the measurement app-metadata parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * Holds thirty-two app-metadata values, each stored as passed in constructor order; b_2.e uses E
 * as the key of its app instance id, and V, unlike the other flags, is a boxed Boolean that may be
 * null.
 */
public final class zzn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzn> CREATOR = new TypedParcelCreator(-1);

    public final String E;
    public final String F;
    public final String G;
    public final String H;
    public final long I;
    public final long J;
    public final String K;
    public final boolean L;
    public final boolean M;
    public final long N;
    public final String O;
    public final long P;
    public final long Q;
    public final int R;
    public final boolean S;
    public final boolean T;
    public final String U;
    public final Boolean V;
    public final long W;
    public final ArrayList X;
    public final String Y;
    public final String Z;
    public final String a0;
    public final String b0;
    public final boolean c0;
    public final long d0;
    public final int e0;
    public final String f0;
    public final int g0;
    public final long h0;
    public final String i0;
    public final String j0;

    public zzn(String e, String f, String g, String h, long i, long j, String k, boolean l, boolean m, long n, String o, long p, long q, int r, boolean s, boolean t, String u, Boolean v, long w, ArrayList x, String y, String z, String a0, String b0, boolean c0, long d0, int e0, String f0, int g0, long h0, String i0, String j0) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
        this.N = n;
        this.O = o;
        this.P = p;
        this.Q = q;
        this.R = r;
        this.S = s;
        this.T = t;
        this.U = u;
        this.V = v;
        this.W = w;
        this.X = x;
        this.Y = y;
        this.Z = z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
    }
}
