// Stand-in for Firestore's Assert (firebase-firestore is not served; obfuscated name O3.b_2): p() is its
// hard assertion, which fails with the formatted message.
package O3;

public final class b_2 {
    private b_2() {
    }

    public static void p(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
