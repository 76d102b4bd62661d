// Stand-in for Play services' zzk (the connection-info parcel): the no-argument constructor, the fields E to H
// and the CREATOR that app/parcel/TypedParcelCreator uses. Only read from parcels here.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new TypedParcelCreator(15);

    public Bundle E;
    public Feature[] F;
    public int G;
    public ConnectionTelemetryConfiguration H;
}
