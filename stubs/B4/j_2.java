// Stand-in for Firestore's MutationResult (firebase-firestore is not served; obfuscated name B4.j_2): the
// version a write was committed at (a) and the values of its field transforms (b).
package B4;

import A4.o_2;

import com.google.firestore.v1.Value;

import java.util.List;

public final class j_2 {
    public final o_2 a;
    public final List<Value> b;

    public j_2(o_2 version, List<Value> transformResults) {
        this.a = version;
        this.b = transformResults;
    }
}
