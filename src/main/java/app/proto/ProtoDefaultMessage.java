/*
 * Creates protobuf-lite builders that start from the default instance of a Firestore, protobuf or
 * geo message, picked by a small integer code. The int constructor looks the code up in
 * defaultInstance. The two-int constructor first narrows its code to one of the three Target
 * message codes and then does that lookup.
 */
package app.proto;

import app.validation.FieldViolationList;

import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.BatchGetDocumentsRequest;
import com.google.firestore.v1.CommitRequest;
import com.google.firestore.v1.Cursor;
import com.google.firestore.v1.Document;
import com.google.firestore.v1.DocumentMask;
import com.google.firestore.v1.ListenRequest;
import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Precondition;
import com.google.firestore.v1.StructuredQuery;
import com.google.firestore.v1.Target;
import com.google.firestore.v1.Write;
import com.google.firestore.v1.WriteRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.type.LatLng;

/**
 * Builder started from the default instance of the message type picked by a type code.
 */
public final class ProtoDefaultMessage extends GeneratedMessageLite.Builder {

	public ProtoDefaultMessage(GeneratedMessageLite message) {
		super(message);
	}

	public ProtoDefaultMessage(int messageId) {
		super(defaultInstance(messageId));
	}

	/**
	 * Only 13 and 14 pass through unchanged. Any other id becomes 12, so id 5 gives a
	 * Target.QueryTarget builder rather than a DocumentMask builder. The second argument plays no
	 * part in the choice.
	 */
	public ProtoDefaultMessage(int id, int ignored) {
		this(switch (id) {
			case 13 -> 13;
			case 14 -> 14;
			default -> 12;
		});
	}

	/**
	 * Codes 1 to 18 each pick a fixed message type. Any other value, including 0 or a negative
	 * code, falls back to ArrayValue.
	 */
	private static GeneratedMessageLite defaultInstance(int messageId) {
		return switch (messageId) {
			case 1 -> BatchGetDocumentsRequest.getDefaultInstance();
			case 2 -> CommitRequest.getDefaultInstance();
			case 3 -> Cursor.getDefaultInstance();
			case 4 -> Document.getDefaultInstance();

			case 5 -> DocumentMask.getDefaultInstance();

			case 6 -> ListenRequest.getDefaultInstance();

			case 7 -> MapValue.getDefaultInstance();

			case 8 -> Precondition.getDefaultInstance();

			case 9 -> StructuredQuery.getDefaultInstance();

			case 10 -> FieldViolationList.getDefaultInstance();

			case 11 -> StructuredQuery.UnaryFilter.getDefaultInstance();
			case 12 -> Target.QueryTarget.getDefaultInstance();
			case 13 -> Target.getDefaultInstance();
			case 14 -> Target.DocumentsTarget.getDefaultInstance();
			case 15 -> Write.getDefaultInstance();
			
			case 16 -> WriteRequest.getDefaultInstance();

			case 17 -> Timestamp.getDefaultInstance();

			case 18 -> LatLng.getDefaultInstance();

			default -> ArrayValue.getDefaultInstance();

		};
	}
}
