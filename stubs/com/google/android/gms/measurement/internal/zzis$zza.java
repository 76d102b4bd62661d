// Stand-in for Play services measurement's consent storage types (obfuscated name zzis$zza), in the
// order the consent strings of measurement.ConsentState give them.
package com.google.android.gms.measurement.internal;

public enum zzis$zza {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    zzis$zza(String key) {
        this.key = key;
    }
}
