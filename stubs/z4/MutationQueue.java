// Stand-in for Firestore's mutation queue (firebase-firestore is not served; g0/MultiTask and g0/EffectTask
// reach it as z4.i_2's field c): the local writes not yet acknowledged, in batch order. c() adds a batch,
// e() acknowledges the first one with the stream token, a() removes one, b() checks that no document is
// left referenced by a removed batch.
package z4;

import B4.h_2;
import B4.i_2;

import com.google.firebase.Timestamp;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MutationQueue {
    public final List<i_2> batches = new ArrayList<>();
    private final Map<A4.i_2, Set<Integer>> batchesByKey = new HashMap<>();
    private int nextBatchId = 1;
    public ByteString lastStreamToken = ByteString.EMPTY;

    public i_2 c(Timestamp localWriteTime, List<h_2> baseMutations, List<h_2> mutations) {
        i_2 batch = new i_2(nextBatchId++, localWriteTime, baseMutations, mutations);
        batches.add(batch);
        for (A4.i_2 key : batch.b()) {
            batchesByKey.computeIfAbsent(key, k -> new HashSet<>()).add(batch.a);
        }
        return batch;
    }

    public void e(i_2 batch, ByteString streamToken) {
        O3.b_2.p(!batches.isEmpty() && batches.get(0).a == batch.a, "Can only acknowledge the first batch in the mutation queue");
        lastStreamToken = streamToken;
    }

    public void a(i_2 batch) {
        O3.b_2.p(batches.remove(batch), "Trying to remove a batch that is not in the queue");
        for (A4.i_2 key : batch.b()) {
            Set<Integer> ids = batchesByKey.get(key);
            ids.remove(batch.a);
            if (ids.isEmpty()) {
                batchesByKey.remove(key);
            }
        }
    }

    public void b() {
        if (batches.isEmpty()) {
            O3.b_2.p(batchesByKey.isEmpty(), "Document leak -- detected dangling mutation references when queue is empty.");
        }
    }
}
