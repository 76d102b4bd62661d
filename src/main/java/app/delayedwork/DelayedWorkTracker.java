package app.delayedwork;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;

/**
 * Holds a scheduler, a RunnableScheduler and a map of pending work; the map starts empty.
 */
public final class DelayedWorkTracker {

    public final Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    /**
     * The field is final, so the map itself is never replaced, only its entries.
     */
    public final HashMap pendingWork;

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.pendingWork = new HashMap<>();
    }

    /**
     * Hands the work spec to the scheduler once its next run time has come, replacing a run
     * already pending for the same ID.
     */
    public final void schedule(WorkSpec workSpec) {
        Runnable existing = (Runnable) pendingWork.remove(workSpec.id);
        if (existing != null) {
            runnableScheduler.cancel(existing);
        }
        Runnable runnable = () -> {
            Logger.get().debug(TAG, "Scheduling work " + workSpec.id);
            scheduler.schedule(workSpec);
        };
        pendingWork.put(workSpec.id, runnable);
        long delay = workSpec.calculateNextRunTime() - System.currentTimeMillis();
        runnableScheduler.scheduleWithDelay(delay, runnable);
    }

    /**
     * Cancels the run pending for the ID, if any.
     */
    public final void unschedule(String workSpecId) {
        Runnable runnable = (Runnable) pendingWork.remove(workSpecId);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
    }
}
