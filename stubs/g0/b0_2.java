// Stand-in for fragment's SpecialEffectsController (package-private in the served fragment 1.3.6;
// obfuscated name b0_2 beside g0's files): the container (a) whose children's changes it animates.
package g0;

import android.view.ViewGroup;

public class b0_2 {
    public final ViewGroup a;

    public b0_2(ViewGroup container) {
        this.a = container;
    }
}
