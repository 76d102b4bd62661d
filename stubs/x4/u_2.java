// Stand-in for Firestore's core Query (firebase-firestore is not served; obfuscated name x4.u_2): the
// documents of a collection whose fields equal the given values. g() tells whether a document matches.
package x4;

import A4.l_2;

import com.google.firebase.firestore.model.a_2;
import com.google.firestore.v1.Value;

import java.util.Map;

public final class u_2 {
    public final String collectionPath;
    public final Map<l_2, Value> equalityFilters;

    public u_2(String collectionPath, Map<l_2, Value> equalityFilters) {
        this.collectionPath = collectionPath;
        this.equalityFilters = equalityFilters;
    }

    public boolean g(a_2 document) {
        String path = document.b.path;
        if (!document.isFound() || !path.startsWith(collectionPath + "/") || path.indexOf('/', collectionPath.length() + 1) >= 0) {
            return false;
        }
        for (Map.Entry<l_2, Value> filter : equalityFilters.entrySet()) {
            if (!filter.getValue().equals(document.f.f(filter.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
