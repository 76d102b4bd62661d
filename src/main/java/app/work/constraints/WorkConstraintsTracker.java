package app.work.constraints;

import logging.WorkLogger;

import controllers.ConstraintController;
import controllers.ConstraintsCallback;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.TypedConstraintController;

import trackers.StateTracker;
import trackers.TrackerRegistry;

import executor.TaskExecutor;

import android.content.Context;

import java.util.Collection;

/**
 * Reports whether a work spec is held back by any of a fixed set of constraint controllers, and
 * receives their change callbacks as their ConstraintsCallback.
 */
public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsListener callback;
    public final ConstraintController[] trackers;

    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsListener callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Both network controllers are built on the same networkStateTracker from the registry.
        this.trackers = new ConstraintController[]{
                new TypedConstraintController(appContext, taskExecutor, 0),
                new TypedConstraintController(appContext, taskExecutor, 1),
                new TypedConstraintController(appContext, taskExecutor, 4),
                new TypedConstraintController(appContext, taskExecutor, 2),
                new TypedConstraintController(appContext, taskExecutor, 3),
                new NetworkNotRoamingController((StateTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkStateTracker),
                new NetworkMeteredController((StateTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkStateTracker)
        };
        // Every method here reads or changes controller state only while holding this lock.
        lock = new Object();
    }

    /**
     * A controller blocks work only when its current value is known, that value is constrained,
     * and it lists this ID. A null value never blocks, and an ID that no controller lists is
     * always eligible.
     */
    public final boolean isWorkEligible(String workspecId) {
        synchronized (lock) {
            for (ConstraintController tracker : trackers) {
                Object obj = tracker.currentValue;
                if (obj != null && tracker.isConstrained(obj) && tracker.matchingWorkSpecIds.contains(workspecId)) {
                    WorkLogger.get().debug(TAG, "Work " + workspecId + " constrained by " + tracker.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Callbacks are detached before the spec sets are replaced and reattached afterwards, so no
     * controller reports to this tracker while its set is changing.
     */
    public final void replaceWorkSpecs(Collection questions) {
        synchronized (lock) {
            for (ConstraintController tracker : trackers) {
                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }

            for (ConstraintController tracker : trackers) {
                tracker.replace(questions);
            }

            for (ConstraintController tracker : trackers) {
                // After the first loop every callback is null, so every controller is reattached
                // here with its current value.
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }

        }
    }

    /**
     * Only controllers that had IDs are cleared and unregistered from their constraintTracker.
     * Their callback fields are left unchanged.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController tracker : trackers) {
                if (!tracker.matchingWorkSpecIds.isEmpty()) {
                    tracker.matchingWorkSpecIds.clear();
                    tracker.constraintTracker.removeListener(tracker);
                }
            }
        }
    }

}
