// Stand-in for Cloud Firestore's Transaction: reads the in-memory store and buffers writes that
// FirebaseFirestore.runTransaction commits together once the function returns.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Firestore, get reads only the committed store, ignoring this transaction's buffered
 * writes, and a read after a write is not rejected.
 */
public class Transaction {
    public interface Function<TResult> {
        @Nullable
        TResult apply(@NonNull Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    // Path -> new document data, or null for a delete.
    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @NonNull
    public DocumentSnapshot get(@NonNull DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(documentRef, firestore.read(documentRef.path));
    }

    @NonNull
    public Transaction set(@NonNull DocumentReference documentRef, @NonNull Object data) {
        writes.put(documentRef.path, CustomClassMapper.serializeDocument(data));
        return this;
    }

    @NonNull
    public Transaction update(@NonNull DocumentReference documentRef, @NonNull Map<String, Object> data) {
        Map<String, Object> current = writes.containsKey(documentRef.path)
                ? writes.get(documentRef.path) : firestore.read(documentRef.path);
        if (current == null) {
            throw new IllegalStateException("No document to update: " + documentRef.path);
        }
        Map<String, Object> updated = new LinkedHashMap<>(current);
        // Keys merge as top-level field names, whereas Firestore reads dotted keys as nested field
        // paths.
        updated.putAll(CustomClassMapper.serializeDocument(data));
        writes.put(documentRef.path, updated);
        return this;
    }

    @NonNull
    public Transaction delete(@NonNull DocumentReference documentRef) {
        writes.put(documentRef.path, null);
        return this;
    }
}
