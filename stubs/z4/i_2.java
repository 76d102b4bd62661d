// Stand-in for Firestore's LocalStore (firebase-firestore is not served; obfuscated name z4.i_2): the
// local persistence that g0/MultiTask and g0/EffectTask write through: mutation queue (c), overlay cache
// (d), remote document cache (e), local documents view (f) and the active targets by id (j).
package z4;

import android.util.SparseArray;

public final class i_2 {
    public final MutationQueue c = new MutationQueue();
    public final a_2 d = new a_2();
    public final A_2 e = new A_2();
    public final g_2 f = new g_2(e, c, d);
    public final SparseArray j = new SparseArray();
}
