// Stand-in for Firebase Storage's StorageReference: an object path whose bytes are read from
// objects/<path> beside this file.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads objects synchronously from classpath resources under objects/, so getStream returns an
 * already finished task, where Firebase Storage downloads in the background.
 */
public class StorageReference {
    // The object path without a leading slash; empty for the root.
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.append(childPath.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(childPath.toString());
    }

    @NonNull
    public String getPath() {
        return "/" + path;
    }

    @NonNull
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Reads the whole object; the task fails when no object exists at the path. */
    @NonNull
    public StreamDownloadTask getStream() {
        try (InputStream in = StorageReference.class.getResourceAsStream("objects/" + path)) {
            if (path.isEmpty() || in == null) {
                // Firebase Storage fails here with a StorageException of code
                // ERROR_OBJECT_NOT_FOUND, not a FileNotFoundException.
                return new StreamDownloadTask(Tasks.forException(
                        new FileNotFoundException("Object does not exist at location: " + getPath())));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            return new StreamDownloadTask(Tasks.forResult(new StreamDownloadTask.TaskSnapshot(bytes.toByteArray())));
        } catch (IOException e) {
            return new StreamDownloadTask(Tasks.forException(e));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getPath();
    }
}
