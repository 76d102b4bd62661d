// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-memory store by path.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * document() skips Firestore's check for an even count of path segments.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), 0);
    }

    @NonNull
    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return collectionPath;
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
