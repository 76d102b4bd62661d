// Stand-in for Firestore's FieldTransform (firebase-firestore is not served; obfuscated name B4.g_2): the
// field (a) and the server-side transform (b) of a write.
package B4;

import A4.l_2;

public final class g_2 {
    public final l_2 a;
    public final TransformOperation b;

    public g_2(l_2 path, TransformOperation operation) {
        this.a = path;
        this.b = operation;
    }
}
