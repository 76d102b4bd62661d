/*
 * Exercises DatabaseCallable with different kind codes under Robolectric. Kind 7 reads the WebView
 * user agent and caches it in shared preferences. Kind 16 writes a marker file through the crash
 * report controller. Kind 15 completes a TaskCallback, either deleting the pending reports or
 * releasing them depending on its Boolean argument.
 */
package app.content.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import callbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crashfiles.ReportCleaner;
import crashfiles.ReportDirectories;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebSettings;

import sdk.DataCollectionState;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCallableLibraryKindsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void userAgentIsReadOnceFromWebSettingsThenFromTheLocalCache() {
        ShadowWebSettings.setDefaultUserAgent("agent/1");
        assertEquals("agent/1", new DatabaseCallable(context, 7, null).call());
        ShadowWebSettings.setDefaultUserAgent("agent/2");
        // The second call still returns agent/1 after the default changed. So only the first call
        // reads WebSettings, and later calls take the cached value.
        assertEquals("agent/1", new DatabaseCallable(context, 7, null).call());
        assertEquals("agent/1", context.getSharedPreferences("admob_user_agent", 0).getString("user_agent", null));
    }

    @Test
    public void crashReportFilesAreMarkedDeletedOrReleased() throws IOException {
        File root = context.getFilesDir();
        ReportDirectories directories = new ReportDirectories(new File(root, "crashes"));
        new File(directories.reportsDir, "r1").createNewFile();
        DataCollectionState state = new DataCollectionState();
        com.google.firebase.crashlytics.internal.common.a_2 controller =
                new com.google.firebase.crashlytics.internal.common.a_2(root, new ReportCleaner(directories), state, Runnable::run);
        TaskCallback callback = new TaskCallback(controller, 0, Tasks.forResult("settings"));

        new DatabaseCallable(controller, 16, "s1").call();
        // With kind 16 and "s1", the controller creates a file named ".ae" followed by the id, in
        // the files root.
        assertTrue(new File(root, ".aes1").exists());

        Task deleted = (Task) new DatabaseCallable(callback, 15, Boolean.FALSE).call();
        assertTrue(deleted.isSuccessful());
        // Boolean.FALSE deletes: the marker file and every file in reportsDir are removed, and the
        // returned task succeeds.
        assertFalse(new File(root, ".aes1").exists());
        assertEquals(0, directories.reportsDir.listFiles().length);
        assertTrue(controller.q.getTask().isComplete());

        // Boolean.TRUE instead completes the approvalSource task of the data collection state. The
        // returned task yields the callback's "settings" result.
        Task sent = (Task) new DatabaseCallable(callback, 15, Boolean.TRUE).call();
        assertTrue(state.approvalSource.getTask().isComplete());
        assertEquals("settings", sent.getResult());
    }
}
