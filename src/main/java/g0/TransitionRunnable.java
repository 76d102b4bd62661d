/*
 * A Runnable pairs an incoming and an outgoing fragment operation with a map of captured views.
 * run() only checks that the map and both operations' fragments are non-null.
 */
package g0;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionRunnable implements Runnable
{
    public final Z_2 inOperation;
    public final Z_2 outOperation;
    public final ArrayMap lastInViews;

    public TransitionRunnable(Z_2 inOperation, Z_2 outOperation, boolean isPop, ArrayMap lastInViews)
    {
        this.inOperation = inOperation;
        this.outOperation = outOperation;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run()
    {
        // The captured views and both fragments are each passed to checkNotNullParameter together
        // with their names.
        Intrinsics.checkNotNullParameter(this.lastInViews, "$lastInViews");
        // Each fragment is read from its operation's c field when run() executes, not when the
        // runnable is built.
        final androidx.fragment.app.c_2 inFragment = this.inOperation.c;
        final androidx.fragment.app.c_2 outFragment = this.outOperation.c;
        Intrinsics.checkNotNullParameter(inFragment, "inFragment");
        Intrinsics.checkNotNullParameter(outFragment, "outFragment");
    }
}
