package g0;

public final class TransitionRunnable implements Runnable
{
    public final Z_2 inOperation;
    public final Z_2 outOperation;
    public final r.b_2 lastInViews;

    public TransitionRunnable(Z_2 inOperation, Z_2 outOperation, boolean isPop, r.b_2 lastInViews)
    {
        this.inOperation = inOperation;
        this.outOperation = outOperation;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run()
    {
        // The captured views and both fragments are each passed to L3.b_2.r together with their
        // names.
        L3.b_2.r("$lastInViews", this.lastInViews);
        final androidx.fragment.app.c_2 inFragment = this.inOperation.c;
        final androidx.fragment.app.c_2 outFragment = this.outOperation.c;
        S_2 impl = M_2.a;
        L3.b_2.r("inFragment", inFragment);
        L3.b_2.r("outFragment", outFragment);
    }
}
