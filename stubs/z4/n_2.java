// Stand-in for Firestore's rolling sequence-number buffer (firebase-firestore is not served; obfuscated
// name z4.n_2): keeps the n lowest sequence numbers it is given; a's head is the highest of them.
package z4;

import java.util.Collections;
import java.util.PriorityQueue;

public final class n_2 {
    public final PriorityQueue<Long> a;
    private final int maxElements;

    public n_2(int count) {
        this.maxElements = count;
        this.a = new PriorityQueue<>(count, Collections.reverseOrder());
    }

    public void add(Long sequenceNumber) {
        if (a.size() < maxElements) {
            a.add(sequenceNumber);
        } else if (sequenceNumber < a.peek()) {
            a.poll();
            a.add(sequenceNumber);
        }
    }
}
