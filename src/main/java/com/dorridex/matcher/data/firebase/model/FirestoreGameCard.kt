/*
 * Holds one card document: its id, the Data fields read from the document, and a category and
 * string parameters kept beside Data rather than inside it.
 */
package com.dorridex.matcher.data.firebase.model

import com.dorridex.matcher.GameCategory

data class FirestoreGameCard(
    val id: String,
    val data: Data,
    val category: GameCategory,
    val parameters: Map<String, String>
) {
    /**
     * Every field has a default, so Kotlin emits a no-argument constructor, which Firestore's
     * object mapper needs to build Data from a snapshot.
     */
    data class Data(
        val imageName: String = "",
        val title: String = "",
        val description: String? = null,
        val lastModified: Long = 0L,
        val premium: Boolean = false,
    ) {
        companion object {
            const val IMAGE_NAME_KEY: String = "imageName"
            const val TITLE_KEY: String = "title"
            const val DESCRIPTION_KEY: String = "description"
            const val LAST_MODIFIED_KEY: String = "lastModified"
            const val PREMIUM_KEY: String = "premium"
        }
    }
}
