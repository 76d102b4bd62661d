// Stand-in for fragment's DefaultSpecialEffectsController.SpecialEffectsInfo (package-private in the served
// fragment 1.3.6; obfuscated name h.B_2): a special effect of an operation (a) under a cancellation
// signal; b() tells the operation that the effect is complete.
package h;

import androidx.core.os.CancellationSignal;

import g0.Z_2;

public class B_2 {
    public final Object a;
    public final CancellationSignal signal;

    public B_2(Z_2 operation, CancellationSignal signal) {
        this.a = operation;
        this.signal = signal;
    }

    public void b() {
        ((Z_2) a).completeSpecialEffect(signal);
    }
}
