// Stand-in for Firestore's util Consumer (firebase-firestore is not served; obfuscated name E4.o_2): takes
// one value. z4.l_2 and g0/EffectTask implement it.
package E4;

public interface o_2 {
    void c(Object value);
}
