package com.dorridex.matcher

import android.content.Context
import androidx.core.content.ContextCompat
import base.SettingsDelegate

/**
 * Categories the games list announces but that can't be played yet: they have no content and no
 * filter parameters.
 */
enum class ComingSoonGameCategory(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val imageRes: Int,
    private val colorRes: Int,
) : GameCategory {
    TRAVEL(R.string.category_travel, R.string.category_coming_soon, R.drawable.category_travel, R.color.category_coming_soon),
    BOOKS(R.string.category_books, R.string.category_coming_soon, R.drawable.category_books, R.color.category_coming_soon);

    override fun getId(): String = name

    override fun getTitle(context: Context): String = context.getString(titleRes)

    /** The tile image of the category. */
    override fun getImageRes(context: Context): Int = imageRes

    override fun getDescription(context: Context): String = context.getString(descriptionRes)

    override fun getFilterType(): SettingsDelegate? = null

    /** The colour of the category's tile. */
    override fun getColor(context: Context): Int = ContextCompat.getColor(context, colorRes)

    override fun isPremium(): Boolean = false

    companion object {
        @JvmField
        val ENTRIES: List<ComingSoonGameCategory> = entries
    }
}
