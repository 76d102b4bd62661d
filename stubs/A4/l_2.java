// Stand-in for Firestore's FieldPath (firebase-firestore is not served; obfuscated name A4.l_2): a dotted
// field path, compared by value.
package A4;

public final class l_2 {
    public final String path;

    public l_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && path.equals(((l_2) other).path);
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
