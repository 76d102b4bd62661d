// Stand-in for Firestore's util Function (firebase-firestore is not served; obfuscated name E4.n_2): maps
// one value to another. g0/MultiTask implements it as a document filter.
package E4;

public interface n_2 {
    Object apply(Object input);
}
