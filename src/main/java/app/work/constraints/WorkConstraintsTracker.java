/*
 * Combines seven WorkManager constraint controllers covering battery, storage and network into one
 * eligibility check for work specs. replaceWorkSpecs gives the same set of specs to every
 * controller. The controllers then call back here when a constraint turns met or unmet, and this
 * tracker forwards the result to its own callback. All reads and updates of the controllers go
 * through one lock.
 */
package app.work.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final ConstraintController[] controllers;

    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // Controllers receive the application context, so no shorter-lived context such as an
        // activity is passed to them.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        lock = new Object();
    }

    public final boolean isWorkEligible(String workSpecId) {
        // Checks controllers in array order and stops at the first one constraining the ID,
        // logging its class name; if none constrains it, the work is eligible.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Callbacks are cleared on every controller before any replace and restored only after
            // all controllers hold the new specs, so none reports to this tracker while others
            // still hold the old set.
            for (ConstraintController controller : controllers) {
                controller.setCallback(null);
            }

            for (ConstraintController controller : controllers) {
                controller.replace(workSpecs);
            }

            for (ConstraintController controller : controllers) {
                controller.setCallback(this);
            }

        }
    }

    public final void reset() {
        synchronized (lock) {
            // Done under the same lock as replaceWorkSpecs and the callbacks, so a reset cannot
            // interleave with them.
            for (ConstraintController controller : controllers) {
                controller.reset();
            }
        }
    }

    /**
     * Of the IDs whose constraint a controller now sees met, reports those that no controller holds
     * back any more.
     */
    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (lock) {
            List<String> eligible = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // isWorkEligible takes the same lock again, which Java permits because monitors
                // are reentrant. Example: for IDs a and b, where b is still constrained by the
                // storage controller, only a is passed on.
                if (isWorkEligible(workSpecId)) {
                    Logger.get().debug(TAG, "Constraints met for " + workSpecId);
                    eligible.add(workSpecId);
                }
            }
            // When a callback is set, it is invoked even if no ID turned out eligible, and then
            // receives an empty list.
            if (callback != null) {
                callback.onAllConstraintsMet(eligible);
            }
        }
    }

    /**
     * IDs whose constraint a controller now sees unmet are reported as they are.
     */
    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }
}
