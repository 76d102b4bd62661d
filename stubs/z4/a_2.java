// Stand-in for Firestore's document overlay cache (firebase-firestore is not served; obfuscated name
// z4.a_2): for each locally changed document, the write that gives its local view and the batch it comes
// from. d() saves a batch's overlays, u() removes them.
package z4;

import A4.i_2;
import B4.h_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class a_2 {
    public final Map<i_2, h_2> overlays = new HashMap<>();
    private final Map<i_2, Integer> batchIds = new HashMap<>();

    public void d(int batchId, Map<i_2, h_2> batchOverlays) {
        for (Map.Entry<i_2, h_2> entry : batchOverlays.entrySet()) {
            overlays.put(entry.getKey(), entry.getValue());
            batchIds.put(entry.getKey(), batchId);
        }
    }

    public void u(int batchId) {
        Iterator<Map.Entry<i_2, Integer>> entries = batchIds.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<i_2, Integer> entry = entries.next();
            if (entry.getValue() == batchId) {
                overlays.remove(entry.getKey());
                entries.remove();
            }
        }
    }
}
