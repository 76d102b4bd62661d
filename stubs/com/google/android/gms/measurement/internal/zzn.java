// Stand-in for Play services measurement's app metadata (obfuscated name zzn): the app id (E) and the
// app's consent string (Z) that app/content/db/DatabaseCallable kinds 11 and 13 read.
package com.google.android.gms.measurement.internal;

public final class zzn {
    public final String E;
    public final String Z;

    public zzn(String e, String z) {
        this.E = e;
        this.Z = z;
    }
}
