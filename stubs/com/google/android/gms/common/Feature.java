// Stand-in for Play services' Feature (play-services-basement stays off the class path): the constructor and
// CREATOR that app/parcel/TypedParcelCreator uses, written in the layout it reads back (name at id 1, old
// version at id 2, version at id 3), as GetServiceRequest's feature arrays are.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import serialization.ParcelWriter;

public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new TypedParcelCreator(19);

    public final int oldVersion;
    public final long version;
    public final String name;

    public Feature(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(oldVersion);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(version);
        ParcelWriter.endObject(dest, start);
    }
}
