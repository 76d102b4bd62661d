/*
 * Loads game cards for one category from Firestore. getContentBatch queries the "ic" subcollection
 * under the category's "gameContent" document, applying optional premium, modification-time and
 * size filters, and turns each document into a FirestoreGameCard. getContentVersion reads the
 * "lastModified" field of that same category document. The cards are filtered on a field with the
 * same name.
 */
package com.dorridex.matcher.data.firebase

import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.firebase.model.FirestoreGameCard
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.toObject
import di.Labeled

import kotlinx.coroutines.tasks.await
import timber.log.Timber

import java.util.ArrayList
import java.util.HashMap

class FirestoreGameContentDataSource {

    /**
     * The filters stack. Premium cards are dropped unless includePremium is true. A non-null
     * lastModified keeps only cards whose "lastModified" is strictly greater. A positive limit
     * caps the count, while a limit of zero or below fetches every match. For example,
     * lastModified = 1000 and limit = 20 yields at most 20 cards changed after 1000.
     */
    suspend fun getContentBatch(
        category: SupportedGameCategory,
        includePremium: Boolean,
        lastModified: Long?,
        limit: Long
    ): List<FirestoreGameCard> {
        Timber.d("LOADING! getContentBatch")
        var cardsQuery: Query = FirebaseFirestore.getInstance().collection("gameContent")
            .document(category.field)
            .collection("ic")
        if (!includePremium) {
            cardsQuery = cardsQuery.whereEqualTo("premium", false)
        }
        if (lastModified != null) {
            cardsQuery = cardsQuery.whereGreaterThan("lastModified", lastModified)
        }
        if (limit > 0) {
            cardsQuery = cardsQuery.limit(limit)
        }

        val snapshot = cardsQuery.get().await()
        val games = ArrayList<FirestoreGameCard>()
        for (doc in snapshot) {
            val id = doc.id
            val data = doc.toObject<FirestoreGameCard.Data>()

            // Get category fields
            val gameCategoryFields = category.filterType?.parameters.orEmpty()
            // Categories without filter parameters get an empty map, so parameters is never null.
            if (gameCategoryFields.isEmpty()) {
                games.add(
                    FirestoreGameCard(
                        id = id,
                        data = data,
                        category = category,
                        parameters = emptyMap(),
                    )
                )
            } else {
                val categoryFields = HashMap<String, String>()
                for (field in gameCategoryFields) {
                    // A field that is missing from the document, or that holds a non-String value,
                    // is skipped. The map can therefore have fewer keys than the category defines;
                    // for example, a numeric value leaves its label out.
                    val categoryValue = doc.get((field as Labeled).label) as? String ?: continue
                    categoryFields[field.label] = categoryValue
                }
                games.add(
                    FirestoreGameCard(
                        id = id,
                        data = data,
                        category = category,
                        parameters = categoryFields,
                    )
                )
            }
        }
        return games
    }

    suspend fun getContentVersion(category: SupportedGameCategory): Long? {
        Timber.d("LOADING! getContentVersion")
        val summaryDocumentSnapshot = FirebaseFirestore.getInstance().collection("gameContent")
            .document(category.field)
            .get()
            .await()
        // This is null when the category document or its "lastModified" field is absent.
        return summaryDocumentSnapshot.get("lastModified") as Long?
    }
}
