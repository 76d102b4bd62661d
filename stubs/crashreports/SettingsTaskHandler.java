// Stand-in for Crashlytics' settings continuation (an obfuscated internal): app/content/db/DatabaseCallable
// hands it the loaded settings, which complete its task.
package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsTaskHandler {
    public final TaskCompletionSource<com.google.firebase.crashlytics.internal.settings.a_2> settings = new TaskCompletionSource<>();

    public static Task<com.google.firebase.crashlytics.internal.settings.a_2> onSettingsLoaded(SettingsTaskHandler handler,
            com.google.firebase.crashlytics.internal.settings.a_2 loaded) {
        handler.settings.trySetResult(loaded);
        return handler.settings.getTask();
    }
}
