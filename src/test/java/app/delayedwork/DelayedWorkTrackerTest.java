/*
 * Checks DelayedWorkTracker using a Scheduler that records specs and a RunnableScheduler that only
 * queues runnables. The test covers four steps. A spec with a 5000 ms initial delay is queued with
 * about that delay. Scheduling it again replaces the earlier runnable. Running the queued runnable
 * hands the spec to the scheduler. unschedule cancels the runnable and empties pendingWork.
 */
package app.delayedwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedWorkTrackerTest {
    @Test
    public void schedulesAfterTheDelayAndUnschedules() {
        List<WorkSpec> scheduled = new ArrayList<>();
        List<Runnable> pending = new ArrayList<>();
        List<Long> delays = new ArrayList<>();
        Scheduler scheduler = new Scheduler() {
            @Override
            public void schedule(WorkSpec... specs) {
                scheduled.add(specs[0]);
            }

            @Override
            public void cancel(String id) {
            }

            @Override
            public boolean hasLimitedSchedulingSlots() {
                return false;
            }
        };
        RunnableScheduler clock = new RunnableScheduler() {
            @Override
            public void scheduleWithDelay(long delayInMillis, Runnable runnable) {
                delays.add(delayInMillis);
                pending.add(runnable);
            }

            @Override
            public void cancel(Runnable runnable) {
                pending.remove(runnable);
            }
        };
        DelayedWorkTracker tracker = new DelayedWorkTracker(scheduler, clock);
        WorkSpec spec = new WorkSpec("w1", "Worker");
        spec.periodStartTime = System.currentTimeMillis();
        spec.initialDelay = 5000;

        tracker.schedule(spec);
        tracker.schedule(spec);
        // Only one runnable is left after two schedule calls, because the tracker cancelled the
        // first one through clock.cancel before queuing again.
        assertEquals(1, pending.size());
        // The second delay is measured from periodStartTime, so it is slightly under 5000 ms. The
        // lower bound allows up to 1 s of test time to pass.
        assertTrue(delays.get(1) > 4000 && delays.get(1) <= 5000);
        // Running the queued runnable by hand is how the delay elapses here. It forwards the spec
        // to scheduler.schedule.
        pending.get(0).run();
        assertEquals(spec, scheduled.get(0));

        // Unscheduling by id removes the pending runnable through clock.cancel and drops the
        // tracker's entry.
        tracker.unschedule("w1");
        assertTrue(pending.isEmpty());
        assertTrue(tracker.pendingWork.isEmpty());
    }
}
