// Stand-in for Play services' ads zzcei (the parcel at id 14 of AdOverlayInfoParcel): the CREATOR that
// app/parcel/TypedParcelCreator reads it through. No caller reads a field of it, so the creator reads past its
// fields and keeps none.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import deserialization.ParcelReader;

public final class zzcei extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzcei> CREATOR = new Parcelable.Creator<zzcei>() {
        @Override
        public zzcei createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzcei();
        }

        @Override
        public zzcei[] newArray(int size) {
            return new zzcei[size];
        }
    };
}
