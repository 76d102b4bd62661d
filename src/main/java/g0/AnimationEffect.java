/*
 * Resolves and caches the enter or exit animation for a fragment operation. getAnimation takes the
 * operation's fragment and its s_2 info, picks an explicit resource by pop direction and target
 * visibility, and otherwise derives one from the transit code. It then loads that resource as a
 * view Animation or an Animator and wraps whichever loads in l.z_2. The first call fixes the
 * result in loadedAnimation, so later calls return it without touching the context again, even
 * when the result is null.
 */
package g0;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentTransaction;

public final class AnimationEffect extends h.B_2
{
    /**
     * Set only after a load attempt finishes, so a null loadedAnimation with this flag true means
     * no animation rather than not yet loaded.
     */
    public boolean animationLoaded;
    public l.z_2 loadedAnimation;
    /**
     * Chooses the pop pair of resources (info.d, info.e) over the forward pair (info.b, info.c) in
     * getAnimation.
     */
    public final boolean isPop;

    public AnimationEffect(final Z_2 operation, final CancellationSignal signal, final boolean isPop)
    {
        super(operation, signal);
        this.isPop = isPop;
    }

    // Loads the fragment's animation or animator once and caches the result
    public final l.z_2 getAnimation(final Context context)
    {
        l.z_2 animation;
        if (this.animationLoaded)
        {
            animation = this.loadedAnimation;
        }
        else
        {
            final Z_2 operation = (Z_2) this.a;
            final androidx.fragment.app.c_2 fragment = operation.c;
            // VISIBLE picks the entering resource, and any other state picks the exiting one.
            boolean newVisibility = operation.a == Z_2.State.VISIBLE;
            final s_2 info = fragment.m0_3;
            int transit;
            // With no info object, transit and nextAnim both stay 0 and the method ends with a
            // null animation.
            if (info == null)
            {
                transit = 0;
            }
            else
            {
                transit = info.f;
            }
            int nextAnim = 0;
            // A pop that shows the fragment uses info.d and one that hides it uses info.e; a
            // forward operation uses info.b to show and info.c to hide.
            if (this.isPop)
            {
                if (newVisibility)
                {
                    if (info != null)
                    {
                        nextAnim = info.d;
                    }
                }
                else if (info != null)
                {
                    nextAnim = info.e;
                }
            }
            else if (newVisibility)
            {
                if (info != null)
                {
                    nextAnim = info.b;
                }
            }
            else if (info != null)
            {
                nextAnim = info.c;
            }
            fragment.U(0, 0, 0, 0);
            final View view = fragment.i0;
            if ((view != null) && (view.getTag(2131296975) != null))
            {
                fragment.i0.setTag(2131296975, null);
            }
            final ViewGroup container = fragment.i0;
            resolved:
            {
                missing:
                {
                    // A container that has its own LayoutTransition skips every resource lookup
                    // and yields null.
                    if (container == null || container.getLayoutTransition() == null)
                    {
                        // Transit is consulted only when no explicit resource was set, so an
                        // explicit resource always wins. Each known code maps to a fixed pair
                        // chosen by visibility, and any other nonzero code sets nextAnim to -1.
                        if (nextAnim == 0 && transit != 0)
                        {
                            if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            {
                                nextAnim = newVisibility ? 2130837511 : 2130837512;
                            }
                            else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                            {
                                nextAnim = newVisibility ? 2130837507 : 2130837508;
                            }
                            else if (transit == 8197)
                            {
                                if (newVisibility)
                                {
                                    nextAnim = Q2.a_2.A(context, android.R.attr.activityCloseEnterAnimation);
                                }
                                else
                                {
                                    nextAnim = Q2.a_2.A(context, android.R.attr.activityCloseExitAnimation);
                                }
                            }
                            else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            {
                                nextAnim = newVisibility ? 2130837509 : 2130837510;
                            }
                            else if (transit == 4100)
                            {
                                if (newVisibility)
                                {
                                    nextAnim = Q2.a_2.A(context, android.R.attr.activityOpenEnterAnimation);
                                }
                                else
                                {
                                    nextAnim = Q2.a_2.A(context, android.R.attr.activityOpenExitAnimation);
                                }
                            }
                            else
                            {
                                nextAnim = -1;
                            }
                        }
                        if (nextAnim != 0)
                        {
                            // An "anim" resource is tried as a view Animation first; any other
                            // type goes straight to AnimatorInflater.
                            final boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                            if (isAnim)
                            {
                                // A null Animation ends the search with null. NotFoundException
                                // propagates, while any other RuntimeException drops through to
                                // the Animator attempt.
                                try
                                {
                                    Animation loaded = AnimationUtils.loadAnimation(context, nextAnim);
                                    if (loaded != null)
                                    {
                                        animation = new l.z_2(loaded);
                                        break resolved;
                                    }
                                    break missing;
                                }
                                catch (Resources.NotFoundException ex)
                                {
                                    throw ex;
                                }
                                catch (RuntimeException ex)
                                {
                                }
                            }
                            try
                            {
                                // A null Animator leaves animation unassigned, so control falls
                                // out of both labelled blocks to the null assignment.
                                Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
                                if (animator != null)
                                {
                                    animation = new l.z_2(animator);
                                    break resolved;
                                }
                            }
                            catch (RuntimeException ex)
                            {
                                // An "anim" resource has already failed as an Animation, so the
                                // exception is rethrown; other types get one last try as an
                                // Animation.
                                if (isAnim)
                                {
                                    throw ex;
                                }
                                Animation fallback = AnimationUtils.loadAnimation(context, nextAnim);
                                if (fallback != null)
                                {
                                    animation = new l.z_2(fallback);
                                    break resolved;
                                }
                            }
                        }
                    }
                }
                animation = null;
            }
            this.loadedAnimation = animation;
            this.animationLoaded = true;
        }
        return animation;
    }
}
