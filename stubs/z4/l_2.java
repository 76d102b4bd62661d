// Stand-in for Firestore's LRU buffer feeders (firebase-firestore is not served; obfuscated name z4.l_2):
// kind 0 takes targets' and kind 1 orphaned documents' sequence numbers into the buffer.
package z4;

public final class l_2 implements E4.o_2 {
    public final n_2 buffer;
    public final int kind;

    public l_2(n_2 buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void c(Object sequenceNumber) {
        buffer.add((Long) sequenceNumber);
    }
}
