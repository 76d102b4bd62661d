// Stand-in for Firestore's SnapshotVersion (firebase-firestore is not served; obfuscated name A4.o_2): the
// time of a document version; F is the version "none". a() compares two versions.
package A4;

import com.google.firebase.Timestamp;

public final class o_2 {
    public static final o_2 F = new o_2(new Timestamp(0, 0));

    public final Timestamp timestamp;

    public o_2(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public int a(o_2 other) {
        return timestamp.compareTo(other.timestamp);
    }

    @Override
    public String toString() {
        return "SnapshotVersion(" + timestamp + ")";
    }
}
