// Stand-in for Firestore's LocalDocumentsResult (firebase-firestore is not served; obfuscated name
// z4.f_2): the id of a written batch and the local views of the documents it touched.
package z4;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public final int batchId;
    public final Map<Object, Object> documents;

    private f_2(int batchId, Map<Object, Object> documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static f_2 a(int batchId, Map<?, ?> views) {
        Map<Object, Object> documents = new HashMap<>();
        for (Map.Entry<?, ?> entry : views.entrySet()) {
            documents.put(entry.getKey(), ((x_2) entry.getValue()).a);
        }
        return new f_2(batchId, documents);
    }
}
