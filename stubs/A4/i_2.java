// Stand-in for Firestore's DocumentKey (firebase-firestore is not served; obfuscated name A4.i_2): the
// path of a document, compared by value.
package A4;

public final class i_2 implements Comparable<i_2> {
    public final String path;

    public i_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(i_2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && path.equals(((i_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
