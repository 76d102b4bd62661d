// Stand-in for Firestore's Document interface (firebase-firestore is not served; obfuscated name A4.g_2),
// which its MutableDocument (com.google.firebase.firestore.model.a_2) implements.
package A4;

public interface g_2 {
}
