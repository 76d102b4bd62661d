// Stand-in for Play services' zat (the sign-in resolve-account request parcel): the constructor and CREATOR that
// app/parcel/TypedParcelCreator calls, keeping the values in the order it passes them. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zat extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zat> CREATOR = new TypedParcelCreator(12);

    public final int E;
    public final Account F;
    public final int G;
    public final GoogleSignInAccount H;

    public zat(int e, Account f, int g, GoogleSignInAccount h) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
