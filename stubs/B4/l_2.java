// Stand-in for Firestore's PatchMutation (firebase-firestore is not served; obfuscated name B4.l_2): sets
// the fields in its mask to those of its value (a field missing from the value is removed). With a null
// mask it replaces the whole document, and with a null value as well it deletes it.
package B4;

import A4.i_2;

import com.google.firebase.firestore.model.a_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class l_2 extends h_2 {
    public final A4.m_2 value;
    public final f_2 mask;
    public final m_2 precondition;

    public l_2(i_2 key, A4.m_2 value, f_2 mask, m_2 precondition) {
        super(key, new ArrayList<>());
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }

    private A4.m_2 patched(a_2 document) {
        if (mask == null) {
            return value == null ? null : value.copy();
        }
        A4.m_2 fields = document.f.copy();
        for (A4.l_2 path : mask.a) {
            if (value.f(path) != null) {
                fields.g(path, value.f(path));
            } else {
                fields.fields.remove(path);
            }
        }
        return fields;
    }

    @Override
    public void b(a_2 document, j_2 result) {
        A4.m_2 fields = patched(document);
        if (fields == null) {
            document.b(result.a);
        } else {
            for (int i = 0; i < c.size(); i++) {
                fields.g(c.get(i).a, result.b.get(i));
            }
            document.found(result.a, fields);
        }
        document.hasLocalMutations = false;
    }

    @Override
    public f_2 applyToLocalView(a_2 document, f_2 previousMask) {
        if (!precondition.isValidFor(document)) {
            return previousMask;
        }
        A4.m_2 fields = patched(document);
        if (fields == null) {
            document.b(document.d);
        } else {
            document.found(document.d, fields);
        }
        document.hasLocalMutations = true;
        if (previousMask == null || mask == null) {
            return null;
        }
        HashSet<A4.l_2> merged = new HashSet<>(previousMask.a);
        merged.addAll(mask.a);
        return new f_2(merged);
    }
}
