// Stand-in for Firestore's LRU garbage-collection results (firebase-firestore is not served; obfuscated
// name z4.m_2): g0/MultiTask returns one after each collection run.
package z4;

public final class m_2 {
    public m_2() {
    }
}
