package dao

import entities.ContentVersion

/**
 * The content version of each category; app.content.db.CategoryDao implements it.
 */
interface ContentVersionDao {
    suspend fun getCategoryVersion(categoryName: String): ContentVersion?

    suspend fun upsert(entity: ContentVersion)
}
