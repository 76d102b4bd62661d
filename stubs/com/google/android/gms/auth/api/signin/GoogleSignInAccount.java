// Stand-in for Play services' GoogleSignInAccount (the signed-in account): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new TypedParcelCreator(6);

    public final int E;
    public final String F;
    public final String G;
    public final String H;
    public final String I;
    public final Uri J;
    public final String K;
    public final long L;
    public final String M;
    public final ArrayList N;
    public final String O;
    public final String P;

    public GoogleSignInAccount(int e, String f, String g, String h, String i, Uri j, String k, long l, String m, ArrayList n, String o, String p) {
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
    }
}
