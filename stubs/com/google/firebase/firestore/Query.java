// Stand-in for Cloud Firestore's Query: the documents of one collection of the in-memory store,
// filtered and limited as the app asks, read once or listened to.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds immutable filtered views of one collection, ordered by the first greater-than field and
 * then by id. limit() accepts zero or a negative count and then returns every match, where
 * Firestore rejects a limit that is not positive. get() reads the in-memory store at once and
 * returns a completed Task instead of asking a server.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return where(new Filter(field, false, CustomClassMapper.serialize(value)));
    }

    @NonNull
    public Query whereGreaterThan(@NonNull String field, @NonNull Object value) {
        return where(new Filter(field, true, CustomClassMapper.serialize(value)));
    }

    @NonNull
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = firestore.select(this);
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        }
        return Tasks.forResult(new QuerySnapshot(documents, changes));
    }

    /** The listener is called on the main thread: first with the current result, then on every change. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    private Query where(Filter filter) {
        List<Filter> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, collectionPath, all, limit);
    }

    /** The matching documents of the collection, ordered by the inequality field (if any), then by id. */
    List<QueryDocumentSnapshot> select(Map<String, Map<String, Object>> collectionDocuments) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : collectionDocuments.entrySet()) {
            boolean matches = true;
            for (Filter filter : filters) {
                matches &= filter.matches(entry.getValue());
            }
            if (matches) {
                result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, entry.getKey()), entry.getValue()));
            }
        }
        for (Filter filter : filters) {
            if (filter.greaterThan) {
                // A stable sort keeps the id order among equal values.
                result.sort((a, b) -> compare(a.data.get(filter.field), b.data.get(filter.field)));
                break;
            }
        }
        return limit > 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }

    /** Firestore compares numbers with numbers, strings with strings and so on; null when the types differ. */
    static Integer compareOrNull(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Timestamp && b instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        return null;
    }

    private static int compare(Object a, Object b) {
        Integer result = compareOrNull(a, b);
        return result != null ? result : 0;
    }

    static final class Filter {
        final String field;
        final boolean greaterThan;
        final Object value;

        Filter(String field, boolean greaterThan, Object value) {
            this.field = field;
            this.greaterThan = greaterThan;
            this.value = value;
        }

        boolean matches(Map<String, Object> data) {
            if (!data.containsKey(field)) {
                return false;
            }
            Object stored = data.get(field);
            Integer comparison = compareOrNull(stored, value);
            if (greaterThan) {
                return comparison != null && comparison > 0;
            }
            return comparison != null ? comparison == 0 : Objects.equals(stored, value);
        }
    }
}
