// Stand-in for Cloud Firestore's QueryDocumentSnapshot: an existing document in a query result.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }

    @NonNull
    @Override
    public Map<String, Object> getData() {
        return CustomClassMapper.serializeDocument(data);
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(data, valueType);
    }
}
