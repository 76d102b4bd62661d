// Stand-in for Firestore's OverlayedDocument (firebase-firestore is not served; obfuscated name z4.x_2): a
// document's local view (a) and the fields its pending writes changed (b; null: all of them).
package z4;

public final class x_2 {
    public final A4.g_2 a;
    public final B4.f_2 b;

    public x_2(A4.g_2 document, B4.f_2 mutatedFields) {
        this.a = document;
        this.b = mutatedFields;
    }
}
