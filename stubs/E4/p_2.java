// Stand-in for Firestore's util Supplier (firebase-firestore is not served; obfuscated name E4.p_2): a
// value made on demand. g0/MultiTask and g0/EffectTask implement it.
package E4;

public interface p_2 {
    Object a();
}
