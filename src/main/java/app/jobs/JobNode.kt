package app.jobs

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Node registered in the state of a [JobSupport].
 */
@OptIn(InternalCoroutinesApi::class)
public abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, (Throwable?) -> Unit {
    /** A node is always active. */
    public val isActive: Boolean get() = true

    /** A single node has no list of its own. */
    public val list: LockFreeLinkedListHead? get() = null

    /**
     * Detaches this node from its job: resets the job's state when this node is the state itself,
     * or unlinks the node when the state holds a list.
     * The handle that the job gave back when the node was attached does this.
     */
    public final override fun dispose() {
        registration?.dispose()
    }

    private var registration: DisposableHandle? = null

    /**
     * The job that this node is attached to.
     */
    public var job: Job
        get() = attachedJob!!
        set(value) {
            // Attaching registers the node, so that the job calls it on completion.
            attachedJob = value
            registration = value.invokeOnCompletion(this)
        }

    private var attachedJob: Job? = null

    public open val parent: Job get() = job

    public abstract fun handle(cause: Throwable?)

    public final override fun invoke(cause: Throwable?): Unit = handle(cause)

    public final override fun toString(): String =
        "${javaClass.simpleName}@${addressOf(this)}[job@${addressOf(job)}]"
}

private fun addressOf(any: Any): String = Integer.toHexString(System.identityHashCode(any))
