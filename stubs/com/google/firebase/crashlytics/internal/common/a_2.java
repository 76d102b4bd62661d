// Stand-in for Crashlytics' controller (obfuscated name a_2): the members that app/content/db/DatabaseCallable
// kinds 15 and 16 reach: the app-exception marker filter (r), the files folder (g.b), the report cleaner
// (m.b), the task that tells when unsent reports are handled (q), the data-collection state (b), the
// background executor (e_3.E), and the static step that writes a session's app-exception marker.
package com.google.firebase.crashlytics.internal.common;

import crashfiles.ReportCleaner;

import crashreports.ReportFileFilter;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import sdk.DataCollectionState;

public final class a_2 {
    public static final ReportFileFilter r = new ReportFileFilter(".ae");

    public final Slot g;
    public final Slot m;
    public final TaskCompletionSource<Void> q = new TaskCompletionSource<>();
    public final DataCollectionState b;
    public final Worker e_3;

    public a_2(File filesDir, ReportCleaner cleaner, DataCollectionState dataCollection, Executor executor) {
        this.g = new Slot(filesDir);
        this.m = new Slot(cleaner);
        this.b = dataCollection;
        this.e_3 = new Worker(executor);
    }

    /** Writes the app-exception marker of the session into the files folder. */
    public static void a(a_2 controller, String sessionId, Boolean fatal) {
        File marker = new File((File) controller.g.b, ".ae" + sessionId);
        try (FileOutputStream out = new FileOutputStream(marker)) {
            out.write(("fatal=" + fatal).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + marker, e);
        }
    }

    public static final class Slot {
        public final Object b;

        Slot(Object b) {
            this.b = b;
        }
    }

    public static final class Worker {
        public final Executor E;

        Worker(Executor executor) {
            this.E = executor;
        }
    }
}
