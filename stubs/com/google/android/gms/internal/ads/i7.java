// Stand-in for the Mobile Ads SDK's flag key (obfuscated name i7): a flag's name and the value it has
// until sdk.AdsConfig sets another, as app/content/db/DatabaseCallable kind 8 reads it.
package com.google.android.gms.internal.ads;

public final class i7 {
    public final String name;
    public final Object defaultValue;

    public i7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
