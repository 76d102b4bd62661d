// Stand-in for Firestore's LRU garbage collector (firebase-firestore is not served; obfuscated name
// z4.o_2): its delegate (a) and params (b), which g0/MultiTask kind 6 runs a collection with.
package z4;

import com.google.android.gms.internal.ads.S_2;

public final class o_2 {
    public final k_2 a;
    public final S_2 b;

    public o_2(k_2 delegate, S_2 params) {
        this.a = delegate;
        this.b = params;
    }
}
