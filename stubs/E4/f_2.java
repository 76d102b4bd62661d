// Stand-in for Firestore's AsyncQueue (firebase-firestore is not served; obfuscated name E4.f_2): b() puts
// a task on the queue's executor and does not wait for it.
package E4;

import java.util.concurrent.Executor;

public final class f_2 {
    private final Executor executor;

    public f_2(Executor executor) {
        this.executor = executor;
    }

    public void b(Runnable task) {
        executor.execute(task);
    }
}
