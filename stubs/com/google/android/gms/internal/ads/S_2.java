// Stand-in for Firestore's LRU garbage-collection params (firebase-firestore is not served; g0/MultiTask
// names them under the obfuscated name S_2 of this package): a is the cache size in bytes from which
// collection runs, -1 when collection is disabled.
package com.google.android.gms.internal.ads;

public final class S_2 {
    public final long a;

    public S_2(long minBytesThreshold) {
        this.a = minBytesThreshold;
    }
}
