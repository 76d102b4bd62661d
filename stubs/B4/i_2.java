// Stand-in for Firestore's MutationBatch (firebase-firestore is not served; obfuscated name B4.i_2): the
// writes of one local commit under batch id a: base writes, then the user's writes (d). b() gives the
// keys it touches; a() applies it to a document's local view and returns the changed fields.
package B4;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.a_2;

import java.util.HashSet;
import java.util.List;

public final class i_2 {
    public final int a;
    public final Timestamp localWriteTime;
    public final List<h_2> baseMutations;
    public final List<h_2> d;

    public i_2(int batchId, Timestamp localWriteTime, List<h_2> baseMutations, List<h_2> mutations) {
        this.a = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.d = mutations;
    }

    public HashSet<A4.i_2> b() {
        HashSet<A4.i_2> keys = new HashSet<>();
        for (h_2 mutation : d) {
            keys.add(mutation.a);
        }
        return keys;
    }

    public f_2 a(a_2 document, f_2 mutatedFields) {
        for (h_2 mutation : baseMutations) {
            if (mutation.a.equals(document.b)) {
                mutatedFields = mutation.applyToLocalView(document, mutatedFields);
            }
        }
        for (h_2 mutation : d) {
            if (mutation.a.equals(document.b)) {
                mutatedFields = mutation.applyToLocalView(document, mutatedFields);
            }
        }
        return mutatedFields;
    }
}
