// Stand-in for Cloud Firestore's DocumentReference: a document of the in-memory store by path, with
// its reads and writes (completed Tasks) and its sub-collections.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    /** Replaces the document with the fields of a map or of an object. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.commit(Collections.singletonMap(path, CustomClassMapper.serializeDocument(data)));
        return Tasks.forResult(null);
    }

    /** Sets the given fields of an existing document. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> updated = new LinkedHashMap<>(current);
            updated.putAll(CustomClassMapper.serializeDocument(data));
            firestore.commit(Collections.singletonMap(path, updated));
        }
        return Tasks.forResult(null);
    }

    /** Deletes the document; its sub-collections stay, as in Firestore. */
    @NonNull
    public Task<Void> delete() {
        firestore.commit(Collections.singletonMap(path, null));
        return Tasks.forResult(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
