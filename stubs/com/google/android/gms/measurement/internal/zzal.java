// Stand-in for Play services measurement's bundle parcel (obfuscated name zzal): the constructor and
// bundle that app/content/db/DatabaseCallable kind 11 uses.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzal {
    public final Bundle E;

    public zzal(Bundle e) {
        this.E = e;
    }
}
