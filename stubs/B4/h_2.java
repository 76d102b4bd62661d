// Stand-in for Firestore's Mutation (firebase-firestore is not served; obfuscated name B4.h_2): a write
// to the document with key a, with field transforms c. b() applies its acknowledged result to the remote
// document; applyToLocalView() applies it as a pending write and tells which fields changed (null: the
// whole document). c() makes the overlay of a locally changed document: the write that turns the remote
// document into it, for the fields in the mask (all of it when the mask is null).
package B4;

import A4.i_2;

import com.google.firebase.firestore.model.a_2;

import java.util.List;

public abstract class h_2 {
    public final i_2 a;
    public final List<g_2> c;

    protected h_2(i_2 key, List<g_2> fieldTransforms) {
        this.a = key;
        this.c = fieldTransforms;
    }

    public abstract void b(a_2 document, j_2 result);

    public abstract f_2 applyToLocalView(a_2 document, f_2 previousMask);

    public static h_2 c(a_2 document, f_2 mask) {
        if (!document.hasLocalMutations || (mask != null && mask.a.isEmpty())) {
            return null;
        }
        if (mask == null) {
            return new l_2(document.b, document.isFound() ? document.f.copy() : null, null, new m_2(null, null));
        }
        A4.m_2 patch = new A4.m_2();
        for (A4.l_2 path : mask.a) {
            if (document.f.f(path) != null) {
                patch.g(path, document.f.f(path));
            }
        }
        return new l_2(document.b, patch, mask, new m_2(null, null));
    }
}
