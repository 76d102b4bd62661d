// Stand-in for the animation state of a Fragment that g0/AnimationEffect and g0/TransitionRunnable read
// (obfuscated name c_2; the served fragment 1.3.6 keeps these members package-private): its animation
// info (m0_3, null until animations are set) and its container (i0). U() sets the four animations.
package androidx.fragment.app;

import android.view.ViewGroup;

import g0.s_2;

public class c_2 {
    public s_2 m0_3;
    public ViewGroup i0;

    public void U(int enter, int exit, int popEnter, int popExit) {
        if (m0_3 == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (m0_3 == null) {
            m0_3 = new s_2();
        }
        m0_3.b = enter;
        m0_3.c = exit;
        m0_3.d = popEnter;
        m0_3.e = popExit;
    }
}
