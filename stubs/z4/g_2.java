// Stand-in for Firestore's LocalDocumentsView (firebase-firestore is not served; obfuscated name z4.g_2):
// documents as this device sees them, the remote state (a) with the pending writes' overlays on top.
// f() reads the overlays of some keys, a() computes local views, b() gives the local views of some keys,
// and g() recomputes and saves the overlays of documents from the queued batches.
package z4;

import A4.i_2;
import B4.f_2;
import B4.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class g_2 {
    public final A_2 a;
    private final MutationQueue mutationQueue;
    private final a_2 overlayCache;

    public g_2(A_2 remoteDocuments, MutationQueue mutationQueue, a_2 overlayCache) {
        this.a = remoteDocuments;
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
    }

    public void f(Map<i_2, h_2> overlays, Set<i_2> keys) {
        for (i_2 key : keys) {
            h_2 overlay = overlayCache.overlays.get(key);
            if (overlay != null) {
                overlays.put(key, overlay);
            }
        }
    }

    /**
     * existenceStateChanged is ignored in this stub, unlike Firestore, where a document in that
     * set with no overlay or a patch overlay gets its overlays recalculated and saved before its
     * view is built.
     */
    public HashMap<i_2, x_2> a(Map<i_2, com.google.firebase.firestore.model.a_2> documents, Map<i_2, h_2> overlays, Set<i_2> existenceStateChanged) {
        HashMap<i_2, x_2> views = new HashMap<>();
        for (Map.Entry<i_2, com.google.firebase.firestore.model.a_2> entry : documents.entrySet()) {
            com.google.firebase.firestore.model.a_2 document = entry.getValue();
            h_2 overlay = overlays.get(entry.getKey());
            f_2 mutatedFields = new f_2(new HashSet<>());
            if (overlay != null) {
                mutatedFields = overlay.applyToLocalView(document, mutatedFields);
            }
            views.put(entry.getKey(), new x_2(document, mutatedFields));
        }
        return views;
    }

    public Map<i_2, com.google.firebase.firestore.model.a_2> b(Set<i_2> keys) {
        HashMap<i_2, com.google.firebase.firestore.model.a_2> documents = a.y(keys);
        HashMap<i_2, h_2> overlays = new HashMap<>();
        f(overlays, keys);
        Map<i_2, com.google.firebase.firestore.model.a_2> result = new TreeMap<>();
        for (Map.Entry<i_2, x_2> entry : a(documents, overlays, new HashSet<>()).entrySet()) {
            result.put(entry.getKey(), (com.google.firebase.firestore.model.a_2) entry.getValue().a);
        }
        return result;
    }

    public void g(Map<i_2, com.google.firebase.firestore.model.a_2> documents) {
        Map<i_2, f_2> masks = new HashMap<>();
        Map<i_2, Integer> lastBatchIds = new HashMap<>();
        for (B4.i_2 batch : mutationQueue.batches) {
            for (i_2 key : batch.b()) {
                com.google.firebase.firestore.model.a_2 document = documents.get(key);
                if (document == null) {
                    continue;
                }
                f_2 mask = masks.containsKey(key) ? masks.get(key) : new f_2(new HashSet<>());
                masks.put(key, batch.a(document, mask));
                lastBatchIds.put(key, batch.a);
            }
        }
        for (Map.Entry<i_2, Integer> entry : lastBatchIds.entrySet()) {
            h_2 overlay = h_2.c(documents.get(entry.getKey()), masks.get(entry.getKey()));
            if (overlay != null) {
                Map<i_2, h_2> batchOverlays = new HashMap<>();
                batchOverlays.put(entry.getKey(), overlay);
                overlayCache.d(entry.getValue(), batchOverlays);
            }
        }
    }
}
