// Stand-in for Firestore's FirestoreClient (firebase-firestore is not served; obfuscated name x4.o_2): the
// user its sync engine writes for; handleCredentialChange() switches to another user.
package x4;

public final class o_2 {
    public w4.e_2 currentUser;

    public void handleCredentialChange(w4.e_2 user) {
        currentUser = user;
    }
}
