/*
 * Checks that a JobNode attached to a coroutine Job has handle called with the job's cancellation
 * cause, that a node disposed before the cancel is never called, and that parent returns the
 * attached job.
 */
package app.jobs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class JobNodeTest {
    @Test
    fun nodeReactsToItsJobsCompletionUntilDisposed() {
        val causes = mutableListOf<Throwable?>()
        class Recorder : JobNode() {
            override fun handle(cause: Throwable?) {
                causes += cause
            }
        }
        val job = Job()
        val kept = Recorder().apply { this.job = job }
        Recorder().apply { this.job = job }.dispose()
        val cause = CancellationException("left the game")

        job.cancel(cause)

        assertEquals(listOf<Throwable?>(cause), causes)
        assertSame(job, kept.parent)
    }
}
