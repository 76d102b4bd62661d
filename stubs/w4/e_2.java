// Stand-in for Firestore's auth User (firebase-firestore is not served; obfuscated name w4.e_2): the uid
// of the signed-in user, null when nobody is signed in.
package w4;

public final class e_2 {
    public final String uid;

    public e_2(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return String.valueOf(uid);
    }
}
