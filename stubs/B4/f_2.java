// Stand-in for Firestore's FieldMask (firebase-firestore is not served; obfuscated name B4.f_2): the set
// of field paths a write touches.
package B4;

import A4.l_2;

import java.util.HashSet;
import java.util.Set;

public final class f_2 {
    public final Set<l_2> a;

    public f_2(Set<l_2> fields) {
        this.a = new HashSet<>(fields);
    }
}
