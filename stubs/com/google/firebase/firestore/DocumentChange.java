// Stand-in for Cloud Firestore's DocumentChange: one document added to, modified in or removed from
// a listened query's result.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class DocumentChange {
    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    /** The new document, or for REMOVED the document as it was last seen. */
    @NonNull
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
