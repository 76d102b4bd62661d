// Stand-in for Cloud Firestore (firebase-firestore is not served): one in-memory store for the whole
// process, filled at start from seed.json beside this file. Every client of the process (the app, or
// a test writing as a second device) reads and writes the same documents, and each snapshot listener
// hears of every write on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps every document of the process in one in-memory map seeded from seed.json, with no server,
 * disk cache or FirebaseApp: getInstance needs no initialized app, and collection() takes any path
 * without Firestore's check for an odd segment count. runTransaction runs the function once,
 * synchronously on the calling thread under the store's lock, and returns an already completed
 * Task, where Firestore runs it in the background and may retry it. Every listener recomputes its
 * query at each commit, and its events are posted to the main thread and never carry an error,
 * unlike Firestore, which can report a failed listen.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // Document path -> fields. Stored maps are replaced on every write, never changed in place.
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<SnapshotListener> listeners = new ArrayList<>();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore firestore = new FirebaseFirestore();
            firestore.loadSeed();
            instance = firestore;
        }
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function against the store, then commits its writes together; a throw commits nothing. */
    @NonNull
    public <TResult> Task<TResult> runTransaction(@NonNull Transaction.Function<TResult> updateFunction) {
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            commit(transaction.writes);
            return Tasks.forResult(result);
        }
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    synchronized List<QueryDocumentSnapshot> select(Query query) {
        // The documents right under the collection: the paths "<collection>/<id>" ('0' follows '/').
        Map<String, Map<String, Object>> children = new LinkedHashMap<>();
        String prefix = query.collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry
                : documents.subMap(prefix, true, query.collectionPath + "0", false).entrySet()) {
            if (entry.getKey().indexOf('/', prefix.length()) < 0) {
                children.put(entry.getKey(), entry.getValue());
            }
        }
        return query.select(children);
    }

    /** Applies the writes (null data deletes) and tells every listener whose result changed. */
    synchronized void commit(Map<String, Map<String, Object>> writes) {
        for (Map.Entry<String, Map<String, Object>> write : writes.entrySet()) {
            if (write.getValue() == null) {
                documents.remove(write.getKey());
            } else {
                documents.put(write.getKey(), write.getValue());
            }
        }
        for (SnapshotListener listener : new ArrayList<>(listeners)) {
            listener.update();
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> eventListener) {
        SnapshotListener listener = new SnapshotListener(query, eventListener);
        listeners.add(listener);
        listener.update();
        return listener;
    }

    private final class SnapshotListener implements ListenerRegistration {
        private final Query query;
        private final EventListener<QuerySnapshot> eventListener;
        private List<QueryDocumentSnapshot> last;
        private volatile boolean active = true;

        SnapshotListener(Query query, EventListener<QuerySnapshot> eventListener) {
            this.query = query;
            this.eventListener = eventListener;
        }

        /** Called with the store locked, so the snapshots are posted in the order of the writes. */
        void update() {
            List<QueryDocumentSnapshot> current = select(query);
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, QueryDocumentSnapshot> previous = new HashMap<>();
            Map<String, QueryDocumentSnapshot> now = new HashMap<>();
            for (QueryDocumentSnapshot document : current) {
                now.put(document.getId(), document);
            }
            if (last != null) {
                for (QueryDocumentSnapshot document : last) {
                    previous.put(document.getId(), document);
                    if (!now.containsKey(document.getId())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document));
                    }
                }
            }
            for (QueryDocumentSnapshot document : current) {
                QueryDocumentSnapshot before = previous.get(document.getId());
                if (before == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                } else if (!before.data.equals(document.data)) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
                }
            }
            // The first snapshot is sent even when empty; later ones only when something changed.
            if (last != null && changes.isEmpty()) {
                return;
            }
            last = current;
            QuerySnapshot snapshot = new QuerySnapshot(current, changes);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) {
                    eventListener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                listeners.remove(this);
            }
        }
    }

    /** seed.json: an object of document path -> fields. */
    @SuppressWarnings("unchecked")
    private void loadSeed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            JSONObject seed = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> paths = seed.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path, (Map<String, Object>) CustomClassMapper.serialize(fromJson(seed.get(path))));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read seed.json", e);
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
