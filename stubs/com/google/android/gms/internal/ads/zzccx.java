// Stand-in for the Mobile Ads SDK's signals request (obfuscated name zzccx): the four fields that
// app/content/db/DatabaseCallable kind 10 hands to adsignals.SignalsRequester.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzccx {
    public final String E;
    public final String F;
    public final String G;
    public final Bundle H;

    public zzccx(String e, String f, String g, Bundle h) {
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
