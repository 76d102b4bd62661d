// Stand-in for Cloud Functions' HttpsCallableContext (firebase-functions is not served; obfuscated name
// F4.k_2): the tokens a call is made with, each null when there is none.
package F4;

public final class k_2 {
    public final String authToken;
    public final String instanceIdToken;
    public final String appCheckToken;

    public k_2(String authToken, String instanceIdToken, String appCheckToken) {
        this.authToken = authToken;
        this.instanceIdToken = instanceIdToken;
        this.appCheckToken = appCheckToken;
    }
}
