// Stand-in for Crashlytics' data-collection arbiter (an obfuscated internal): the approval that
// app/content/db/DatabaseCallable kind 15 completes when the user lets cached reports be sent.
package sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionState {
    public final TaskCompletionSource<Void> approvalSource = new TaskCompletionSource<>();
}
