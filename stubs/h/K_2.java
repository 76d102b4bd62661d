// Stand-in for Firestore's queued credential-change step (firebase-firestore is not served; obfuscated
// name h.K_2, kind 21 as g0/EffectTask makes it): tells the client (x4.o_2) that the user changed.
package h;

public final class K_2 implements Runnable {
    public final Object client;
    public final int kind;
    public final Object user;

    public K_2(Object client, int kind, Object user) {
        this.client = client;
        this.kind = kind;
        this.user = user;
    }

    @Override
    public void run() {
        M3.a_2.m("FirestoreClient", "Credential changed. Current user: %s", user);
        ((x4.o_2) client).handleCredentialChange((w4.e_2) user);
    }
}
