package app.delayedwork;

import logging.LogTags;

import timing.WorkClock;

import java.util.HashMap;

/**
 * Holds a scheduler, a clock and a map of pending work; the map starts empty.
 */
public final class DelayedWorkTracker {

    public final WorkScheduler scheduler;
    public final WorkClock clock;
    /**
     * The field is final, so the map itself is never replaced, only its entries.
     */
    public final HashMap pendingWork;

    public static final String TAG = LogTags.tag("DelayedWorkTracker");

    public DelayedWorkTracker(WorkScheduler scheduler, WorkClock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap<>();
    }
}
