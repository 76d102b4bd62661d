// Stand-in for Cloud Functions' HttpsCallOptions (firebase-functions is not served; obfuscated name
// F4.j_2): the timeout of a call.
package F4;

public final class j_2 {
    public final long timeoutMillis;

    public j_2(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
