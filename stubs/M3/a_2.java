// Stand-in for Firestore's Logger (firebase-firestore is not served; obfuscated name M3.a_2): m() is its
// debug line, written to the Android log under the given tag.
package M3;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void m(String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
