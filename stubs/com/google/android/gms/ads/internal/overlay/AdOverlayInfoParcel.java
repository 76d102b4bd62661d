// Stand-in for Play services' AdOverlayInfoParcel (the ads overlay's info parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.zzcei;

/**
 * Writing this stub to a parcel throws UnsupportedOperationException, inherited from
 * AbstractSafeParcelable, whereas the Play services class writes its fields out as a safe
 * parcelable.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new TypedParcelCreator(1);

    public final zzc E;
    public final IBinder F;
    public final IBinder G;
    public final IBinder H;
    public final IBinder I;
    public final String J;
    public final boolean K;
    public final String L;
    public final IBinder M;
    public final int N;
    public final int O;
    public final String P;
    public final zzcei Q;
    public final String R;
    public final zzj S;
    public final IBinder T;
    public final String U;
    public final String V;
    public final String W;
    public final IBinder X;
    public final IBinder Y;
    public final IBinder Z;
    public final boolean a0;

    public AdOverlayInfoParcel(zzc e, IBinder f, IBinder g, IBinder h, IBinder i, String j, boolean k, String l, IBinder m, int n, int o, String p, zzcei q, String r, zzj s, IBinder t, String u, String v, String w, IBinder x, IBinder y, IBinder z, boolean a0) {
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
    }
}
