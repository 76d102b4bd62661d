// Stand-in for Firebase Storage's StreamDownloadTask: the download of one object as a stream.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Buffers the whole object in memory, where Firebase Storage streams it from the network.
 */
public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {
    StreamDownloadTask(Task<TaskSnapshot> task) {
        super(task);
    }

    public static class TaskSnapshot {
        private final byte[] bytes;

        TaskSnapshot(byte[] bytes) {
            this.bytes = bytes;
        }

        @NonNull
        public InputStream getStream() {
            return new ByteArrayInputStream(bytes);
        }
    }
}
