// Stand-in for Firestore's TransformOperation (firebase-firestore is not served; g0/EffectTask reads it as
// the b field of B4.g_2): b() gives the base value to keep for a field's previous value, or null.
package B4;

import com.google.firestore.v1.Value;

public interface TransformOperation {
    Value b(Value previousValue);
}
