package com.dorridex.matcher.data.repository.remote;

import com.dorridex.matcher.data.firebase.model.FirestoreGameRoom;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

/**
 * The transaction that creates a game room: writes the room's data to its document.
 */
public final class CreateGameFunction implements Transaction.Function<Void> {
    public final DocumentReference gameDocument;
    public final FirestoreGameRoom room;

    public CreateGameFunction(DocumentReference gameDocument, FirestoreGameRoom room) {
        this.gameDocument = gameDocument;
        this.room = room;
    }

    @Override
    public Void apply(Transaction transaction) {
        transaction.set(gameDocument, room.getData());
        return null;
    }
}
