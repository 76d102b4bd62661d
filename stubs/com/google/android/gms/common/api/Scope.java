// Stand-in for Play services' Scope (play-services-basement stays off the class path): the constructor and
// CREATOR that app/parcel/TypedParcelCreator uses, written in the layout it reads back (version at id 1, scope
// URI at id 2), as GetServiceRequest's scope array is.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import serialization.ParcelWriter;

public final class Scope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new TypedParcelCreator(8);

    public final String scopeUri;
    public final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(versionCode);
        ParcelWriter.writeString(dest, 2, scopeUri);
        ParcelWriter.endObject(dest, start);
    }
}
