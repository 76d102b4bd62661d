// Stand-in for Play services' GetServiceRequest (play-services-basement stays off the class path): the
// fields, defaults and constructor that app/parcel/TypedParcelCreator uses (E to R for field ids 1 to 8 and 10
// to 15, S and T the empty scope and feature arrays); it is written by TypedParcelCreator.writeGetServiceRequest.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new TypedParcelCreator(17);

    public static final Scope[] S = new Scope[0];
    public static final Feature[] T = new Feature[0];

    public final int E;
    public final int F;
    public final int G;
    public final String H;
    public final IBinder I;
    public final Scope[] J;
    public final Bundle K;
    public final Account L;
    public final Feature[] M;
    public final Feature[] N;
    public final boolean O;
    public final int P;
    public final boolean Q;
    public final String R;

    public GetServiceRequest(int e, int f, int g, String h, IBinder i, Scope[] j, Bundle k, Account l, Feature[] m,
            Feature[] n, boolean o, int p, boolean q, String r) {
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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TypedParcelCreator.writeGetServiceRequest(this, dest, flags);
    }
}
