// Stand-in for Crashlytics' task continuation (an obfuscated internal): the subject and task that
// app/content/db/DatabaseCallable kind 15 reads, and the continuation it chains after the approval.
// As a continuation it hands the value it receives on as a completed task.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCallback implements SuccessContinuation<Object, Object> {
    public final Object subject;
    public final int kind;
    public final Object task;

    public TaskCallback(Object subject, int kind, Object task) {
        this.subject = subject;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(result);
    }
}
