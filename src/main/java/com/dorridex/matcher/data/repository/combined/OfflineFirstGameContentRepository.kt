/*
 * Keeps game cards in a local Room database and refreshes it from Firestore for each category, so
 * reads use only local data. pullContentIfNeeded compares the stored version row with the caller's
 * minimum and the remote version, downloads cards, and flattens each card's filter parameters into
 * numbered columns. It then upserts the cards and the new version row. getContentBatch reads those
 * numbered columns back using the same label order, so each label's position in the category's
 * filter type must match between writing and querying.
 */
package com.dorridex.matcher.data.repository.combined

import androidx.sqlite.db.SimpleSQLiteQuery

import dao.ContentVersionDao
import dao.GameContentDao

import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.firebase.FirestoreGameContentDataSource
import com.dorridex.matcher.data.firebase.model.FirestoreGameCard

import entities.ContentVersion as ContentVersionEntity
import entities.GameContent as GameContentEntity

import timber.log.Timber

import com.dorridex.matcher.data.repository.mapper.GameContentMapper

import com.dorridex.matcher.data.repository.model.GameCardModel

import di.Labeled

class OfflineFirstGameContentRepository(
    private val gameContentDao: GameContentDao,
    private val contentVersionDao: ContentVersionDao,
    private val remoteDataSource: FirestoreGameContentDataSource
): GameContentRepository {

    /**
     * Reads only the local table; an unknown id yields null, with no remote lookup.
     */
    override suspend fun getCardContent(id: String): GameCardModel? {
        return gameContentDao.getCardContent(id)?.let {
            GameContentMapper.toGameCardModel(it)
        }
    }

    /**
     * Example: labels [color, size, shape] with parameters {color=red, shape=round} build
     * "category = ? AND parameter0 = ? AND parameter2 = ?", bound to the category name, red and
     * round.
     */
    override suspend fun getContentBatch(
        category: SupportedGameCategory,
        premium: Boolean,
        parameters: Map<String, String>
    ): List<GameCardModel> {
        val args = ArrayList<Any>()
        args.add(category.name)
        // A category without a filter type gives an empty list, which leaves only the category
        // condition.
        @Suppress("UNCHECKED_CAST") val labels = category.filterType?.parameters.orEmpty() as List<Labeled>
        var query = "SELECT * FROM game_content WHERE category = ?"
        // Only filter on parameters the caller supplied a value for
        for (i in 0 until labels.size) {
            val value = parameters[labels[i].label]
            if (value != null) {
                query = "$query AND parameter$i = ?"
                args.add(value)
            }
        }
        // Non-premium callers only get rows whose premium value is false; premium callers get no
        // premium condition and so receive both kinds.
        if (!premium) {
            query += " AND premium = ?"
            args.add(premium)
        }
        // Arguments are bound in the order they were appended, which matches the order of the
        // placeholders.
        return gameContentDao.getContentBatch(SimpleSQLiteQuery(query, args.toTypedArray())).map {
            GameContentMapper.toGameCardModel(it)
        }
    }

    /**
     * A null version from the data source becomes a RuntimeException, and pullContentIfNeeded does
     * not catch it.
     */
    suspend fun getRemoteContentVersion(category: SupportedGameCategory): Long {
        return remoteDataSource.getContentVersion(category)
            ?: throw RuntimeException(
                "Error! Cannot get repository content version for category ${
                    category.name
                }"
            )
    }

    override suspend fun pullContentIfNeeded(category: SupportedGameCategory, minVersion: Long?): Long {
        val forceUpdate = true
        val categoryName = category.name
        val localVersionEntity = contentVersionDao.getCategoryVersion(categoryName)
        val localVersion = localVersionEntity?.version
        val localUpToDate = localVersionEntity?.upToDate

        val remoteVersion: Long
        val cardList: List<FirestoreGameCard>
        // With forceUpdate fixed at true, this branch runs whenever no version row exists or its
        // upToDate flag is not true, and it downloads the whole category with no since-version.
        if (forceUpdate && localUpToDate != true) {
            remoteVersion = getRemoteContentVersion(category)
            cardList = remoteDataSource.getContentBatch(category, true, null, 0L)
        }
        else {
            // Reached only for a row flagged up to date: a stored version of 5 with minVersion 4
            // returns 5 without a network call, while a null minVersion skips this shortcut.
            if (localVersion != null && minVersion != null && localVersion >= minVersion) {
                Timber.d(
                    "Local database matches game requirements for category %s",
                    categoryName
                )
                return localVersion
            }
            remoteVersion = getRemoteContentVersion(category)
            if (localVersion != null && localVersion == remoteVersion) {
                Timber.d(
                    "Local database for category %s is up to date",
                    categoryName
                )
                return remoteVersion
            }
            // Passes the local version so the data source can limit the result to newer cards; a
            // null local version asks for everything.
            cardList = remoteDataSource.getContentBatch(category, forceUpdate, localVersion, 0L)
        }

        Timber.d(
            "Loaded %s entries from firestore for category %s",
            cardList.size, categoryName
        )

        val contentList = ArrayList<GameContentEntity>(cardList.size)
        for (card in cardList) {
            val cardContent = GameContentEntity(
                card.id,
                card.category.id,
                card.data.imageName,
                card.data.title,
                card.data.description,
                card.data.lastModified,
                card.data.premium,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            val category = card.category
            val parameters = card.parameters

            val categoryFilter = category.filterType

            if (categoryFilter != null) {
                @Suppress("UNCHECKED_CAST") val labels = categoryFilter.parameters as List<Labeled>

                // Labels map by position onto parameter0 to parameter9; labels after the tenth are
                // not stored, and a label absent from the card's map leaves its column null.
                if (labels.isNotEmpty()) {
                    cardContent.parameter0 = parameters[labels[0].label]

                    if (labels.size >= 2) {
                        cardContent.parameter1 = parameters[labels[1].label]

                        if (labels.size >= 3) {
                            cardContent.parameter2 = parameters[labels[2].label]

                            if (labels.size >= 4) {
                                cardContent.parameter3 = parameters[labels[3].label]

                                if (labels.size >= 5) {
                                    cardContent.parameter4 = parameters[labels[4].label]

                                    if (labels.size >= 6) {
                                        cardContent.parameter5 = parameters[labels[5].label]

                                        if (labels.size >= 7) {
                                            cardContent.parameter6 = parameters[labels[6].label]

                                            if (labels.size >= 8) {
                                                cardContent.parameter7 = parameters[labels[7].label]

                                                if (labels.size >= 9) {
                                                    cardContent.parameter8 = parameters[labels[8].label]

                                                    if (labels.size >= 10) {
                                                        cardContent.parameter9 = parameters[labels[9].label]
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            contentList.add(cardContent)
        }

        // Cards are written before the version row, so if the card upsert throws, the stored
        // version stays unchanged and the next call downloads again.
        gameContentDao.upsert(*contentList.toTypedArray())
        // With forceUpdate true the stored flag is true, which sends later calls down the
        // version-comparison path.
        contentVersionDao.upsert(
            ContentVersionEntity(
                remoteVersion,
                categoryName,
                forceUpdate || localUpToDate == true
            )
        )
        return remoteVersion
    }

}
