// Stand-in for Cloud Firestore's QuerySnapshot: the documents of a query result and what changed
// since the listener's previous snapshot.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, this stub has no getQuery, getMetadata or toObjects, and no
 * getDocumentChanges(MetadataChanges) overload.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = Collections.unmodifiableList(documents);
        this.changes = Collections.unmodifiableList(changes);
    }

    @NonNull
    public List<DocumentSnapshot> getDocuments() {
        return Collections.unmodifiableList(documents);
    }

    @NonNull
    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @NonNull
    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
