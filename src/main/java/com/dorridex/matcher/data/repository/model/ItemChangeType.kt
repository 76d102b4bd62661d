package com.dorridex.matcher.data.repository.model

import com.google.firebase.firestore.DocumentChange

/**
 * How a document of a listened collection changed.
 */
enum class ItemChangeType {
    ADDED, MODIFIED, REMOVED;

    companion object {
        @JvmStatic
        fun fromDocumentChangeType(type: DocumentChange.Type): ItemChangeType = when (type) {
            DocumentChange.Type.ADDED -> ADDED
            DocumentChange.Type.MODIFIED -> MODIFIED
            DocumentChange.Type.REMOVED -> REMOVED
        }
    }
}
