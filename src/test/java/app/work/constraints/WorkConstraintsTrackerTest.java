/*
 * Checks that WorkConstraintsTracker follows the shared battery-charging tracker for a work spec
 * that needs charging. The tracker is given one spec. The charging state is then set to false and
 * later to true through Trackers. After each change the main looper is idled, so the update
 * reaches the callback and isWorkEligible.
 */
package app.work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Constraints;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    @Test
    public void reportsWorkAsItsChargingConstraintChanges() {
        Context context = ApplicationProvider.getApplicationContext();
        // Runnable::run makes background tasks run on the calling thread, so tracker updates need
        // only the main looper to be idled.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        List<String> events = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, executor, new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                events.add("met " + ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                events.add("not met " + ids);
            }
        });
        WorkSpec spec = new WorkSpec("w1", "Worker");
        spec.constraints = new Constraints.Builder().setRequiresCharging(true).build();

        tracker.replaceWorkSpecs(Collections.singletonList(spec));
        // Trackers.getInstance gives the shared trackers, so setting the state here reaches the
        // controllers that the tracker registered.
        Trackers.getInstance(context, executor).getBatteryChargingTracker().setState(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.isWorkEligible("w1"));
        // A work id with no spec in the tracker has no unmet constraint, so it counts as eligible.
        assertTrue(tracker.isWorkEligible("other"));

        Trackers.getInstance(context, executor).getBatteryChargingTracker().setState(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.isWorkEligible("w1"));
        assertEquals("met [w1]", events.get(events.size() - 1));
        // The not-met report came earlier, when charging was false.
        assertTrue(events.contains("not met [w1]"));

        // reset clears the tracker's state once the checks are done.
        tracker.reset();
    }
}
