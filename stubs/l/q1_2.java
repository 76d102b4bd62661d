// Stand-in for the holder (obfuscated name l.q1_2) whose value H g0/MultiTask's task continuation hands
// on with the request.
package l;

public final class q1_2 {
    public final Object H;

    public q1_2(Object value) {
        this.H = value;
    }
}
