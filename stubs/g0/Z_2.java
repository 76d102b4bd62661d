// Stand-in for fragment's SpecialEffectsController.Operation (package-private in the served fragment
// 1.3.6; obfuscated name Z_2 beside g0's files): the state a fragment's view goes to (a) and the fragment
// (c). The operation completes when every special effect started on it has completed.
package g0;

import androidx.core.os.CancellationSignal;

import java.util.HashSet;

public class Z_2 {
    public enum State {
        REMOVED, VISIBLE, GONE, INVISIBLE
    }

    public final State a;
    public final androidx.fragment.app.c_2 c;
    private final HashSet<CancellationSignal> specialEffectsSignals = new HashSet<>();
    public boolean isComplete;

    public Z_2(State finalState, androidx.fragment.app.c_2 fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    public final void markStartedSpecialEffect(CancellationSignal signal) {
        specialEffectsSignals.add(signal);
    }

    public final void completeSpecialEffect(CancellationSignal signal) {
        if (specialEffectsSignals.remove(signal) && specialEffectsSignals.isEmpty()) {
            isComplete = true;
        }
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {mFinalState = " + a + "} {mFragment = " + c + "}";
    }
}
