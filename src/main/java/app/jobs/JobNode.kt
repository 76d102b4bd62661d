package app.jobs

import callbacks.ClickTarget
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import linkedlist.Removed

/**
 * Node registered in the state of a [JobSupport].
 */
public abstract class JobNode : LockFreeLinkedListNode(), Incomplete, DisposableHandle, ClickTarget {
    /** A node is always active. */
    public final override val isActive: Boolean get() = true

    /** A single node has no list of its own. */
    public final override val list: NodeList? get() = null

    /**
     * Detaches this node from its job: resets the job's state when this node is the state itself,
     * or unlinks the node when the state holds a list.
     */
    public final override fun dispose() {
        val jobSupport = job
        // A lost compare-and-set means the state changed, so the state is read again.
        while (true) {
            val state = jobSupport.J()
            if (state !is JobNode) {
                // A list-holding state means this node is in that list; any other non-node state
                // has nothing to detach.
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = m()
                        // A Removed marker or a self-link means this node is already unlinked.
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        var removed = LockFreeLinkedListNode.G.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            LockFreeLinkedListNode.G.lazySet(nextNode, removed)
                        }
                        // Swapping in the successor's cached Removed wrapper unlinks this node; a
                        // lost swap rereads the link.
                        if (LockFreeLinkedListNode.E.compareAndSet(this, next, removed)) {
                            nextNode.j()
                            return
                        }
                    }
                }
                return
            }
            // Another node as the state means this one is already detached.
            if (state !== this) return
            if (JobSupport.E.compareAndSet(jobSupport, state, EMPTY_STATE)) return
        }
    }

    /**
     * The job that this node is attached to.
     */
    public lateinit var job: JobSupport

    public open val parent: Job get() = job

    public abstract fun handle(cause: Throwable?)

    public final override fun toString(): String =
        "${javaClass.simpleName}@${addressOf(this)}[job@${addressOf(job)}]"
}
