// Stand-in for fragment's FragmentAnim.AnimationOrAnimator (package-private in the served fragment 1.3.6;
// obfuscated name l.z_2): a loaded view Animation or an Animator, whichever the resource held.
package l;

import android.animation.Animator;
import android.view.animation.Animation;

public final class z_2 {
    public final Animation animation;
    public final Animator animator;

    public z_2(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public z_2(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
