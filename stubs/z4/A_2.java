// Stand-in for Firestore's remote document cache (firebase-firestore is not served; obfuscated name
// z4.A_2): the last known server state of each document. e() reads one (a document that is not known when
// the cache has none), y() several, and p() stores one with the version it was read at.
package z4;

import A4.i_2;
import A4.o_2;

import com.google.firebase.firestore.model.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class A_2 {
    private final Map<i_2, a_2> documents = new HashMap<>();
    public final Map<i_2, o_2> readTimes = new HashMap<>();

    public a_2 e(i_2 key) {
        a_2 document = documents.get(key);
        return document == null ? new a_2(key) : document.copy();
    }

    public HashMap<i_2, a_2> y(Set<i_2> keys) {
        HashMap<i_2, a_2> result = new HashMap<>();
        for (i_2 key : keys) {
            result.put(key, e(key));
        }
        return result;
    }

    public void p(a_2 document, o_2 readTime) {
        documents.put(document.b, document.copy());
        readTimes.put(document.b, readTime);
    }
}
