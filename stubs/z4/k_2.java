// Stand-in for Firestore's LRU delegate (firebase-firestore is not served; obfuscated name z4.k_2): what the
// garbage collector asks of the persistence layer. h() is the byte size of the cache, a() the number of
// sequence numbers in use; i() and d() hand each target's and each orphaned document's sequence number
// (a Long) to the consumer; b() and c() remove targets and orphaned documents up to a sequence number and
// tell how many went.
package z4;

import android.util.SparseArray;

public interface k_2 {
    long h();

    long a();

    void i(E4.o_2 consumer);

    void d(E4.o_2 consumer);

    int b(long upperBound, SparseArray activeTargetIds);

    int c(long upperBound);
}
