// Stand-in for Cloud Functions' HttpsCallableReference: calls one function of the app's backend.
// removeGame({gameId}) closes a game room: it deletes the participants (m) and events (f) of
// games/{gameId}, then the room itself, so every listening client sees them removed.
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

public class HttpsCallableReference {
    private final String region;
    private final String name;

    HttpsCallableReference(String region, String name) {
        this.region = region;
        this.name = name;
    }

    @NonNull
    public Task<HttpsCallableResult> call(@Nullable Object data) {
        if (!name.equals("removeGame")) {
            return Tasks.forException(new IllegalArgumentException("No function " + name + " in " + region));
        }
        Object gameId = data instanceof Map ? ((Map<?, ?>) data).get("gameId") : null;
        if (!(gameId instanceof String)) {
            return Tasks.forException(new IllegalArgumentException("removeGame needs a gameId"));
        }
        DocumentReference room = FirebaseFirestore.getInstance().collection("games").document((String) gameId);
        for (String subCollection : new String[]{"m", "f"}) {
            for (DocumentSnapshot document : room.collection(subCollection).get().getResult().getDocuments()) {
                document.getReference().delete();
            }
        }
        room.delete();
        return Tasks.forResult(new HttpsCallableResult(null));
    }
}
