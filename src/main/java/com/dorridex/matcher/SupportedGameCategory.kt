package com.dorridex.matcher

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import base.SettingsDelegate
import com.dorridex.matcher.ui.game.pregame.create.settings.BabyNamesSettingsDelegate
import com.dorridex.matcher.ui.game.pregame.create.settings.DateIdeasSettingsDelegate
import com.dorridex.matcher.ui.game.pregame.create.settings.GiftIdeasSettingsDelegate
import com.dorridex.matcher.ui.game.pregame.create.settings.MoviesAndSeriesSettingsDelegate
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import databinding.CategoryCardWideBinding
import di.Labeled

/**
 * The categories a game can be played in. key names the category in Firestore (the
 * gameContent/{key} document, the room's "c" field, the Storage folder of its images); the enum
 * name is what the local database stores in game_content.category and content_version.
 */
enum class SupportedGameCategory(
    @JvmField val key: String,
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val imageRes: Int,
    private val colorRes: Int,
    private val settingsDelegate: SettingsDelegate?,
) : GameCategory {
    MOVIES_AND_SERIES(
        "movies_and_series", R.string.category_movies_and_series, R.string.category_movies_and_series_description,
        R.drawable.category_movies_and_series, R.color.category_movies_and_series, MoviesAndSeriesSettingsDelegate.INSTANCE
    ),
    BABY_NAMES(
        "baby_names", R.string.category_baby_names, R.string.category_baby_names_description,
        R.drawable.category_baby_names, R.color.category_baby_names, BabyNamesSettingsDelegate.INSTANCE
    ),
    DATE_IDEAS(
        "date_ideas", R.string.category_date_ideas, R.string.category_date_ideas_description,
        R.drawable.category_date_ideas, R.color.category_date_ideas, DateIdeasSettingsDelegate.INSTANCE
    ),
    GIFT_IDEAS(
        "gift_ideas", R.string.category_gift_ideas, R.string.category_gift_ideas_description,
        R.drawable.category_gift_ideas, R.color.category_gift_ideas, GiftIdeasSettingsDelegate.INSTANCE
    ),

    /**
     * Has no settings panel, so no game is created in it; it is the category of the blank card
     * that stands in for a match whose content is missing.
     */
    FOOD("food", R.string.category_food, R.string.category_food_description, R.drawable.category_food, R.color.category_food, null);

    /** The gameContent document id of the category in Firestore. */
    val field: String get() = key

    /** The category as analytics reports it. */
    val value: String get() = key

    /** The settings panel shown when a game is created in this category. */
    val settings: SettingsDelegate get() = settingsDelegate!!

    /** Free users see how many games they have left; a premium category shows its own actions. */
    val showsGamesLeft: Boolean get() = !isPremium

    override fun getId(): String = name

    override fun getTitle(context: Context): String = context.getString(titleRes)

    /** The tile image of the category. */
    override fun getImageRes(context: Context): Int = imageRes

    override fun getDescription(context: Context): String = context.getString(descriptionRes)

    /** The filter parameters of the category's cards; null when it has none. */
    override fun getFilterType(): SettingsDelegate? = settingsDelegate

    /** The colour of the category's tile. */
    override fun getColor(context: Context): Int = ContextCompat.getColor(context, colorRes)

    override fun isPremium(): Boolean = false

    /** The Storage file of one of the category's card images. */
    fun storageReference(name: String): StorageReference =
        FirebaseStorage.getInstance().reference.child(key).child(name)

    infix fun imageUriBy(name: String): StorageReference = storageReference(name)

    /** Fills a wide category card: colour, image, title, description, and the star of a premium game. */
    fun bindCard(context: Context, card: CategoryCardWideBinding, isPremium: Boolean) {
        card.groupCategoryCard.setBackgroundColor(getColor(context))
        card.ivCategoryCardImage.setImageResource(getImageRes(context))
        card.tvCategoryCardTitle.text = getTitle(context)
        card.tvCategoryCardDescription.text = getDescription(context)
        card.ivCategoryCardPremiumStar.visibility = if (isPremium) View.VISIBLE else View.GONE
    }

    /**
     * The card's values of this category's filter parameters, keyed by parameter label, in the
     * order of the parameters; parameters the card has no value for are left out.
     */
    fun toParametersMap(parameters: Map<*, *>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (parameter in settingsDelegate?.parameters.orEmpty()) {
            val label = (parameter as Labeled).label
            val value = parameters[label] as String? ?: continue
            result[label] = value
        }
        return result
    }

    companion object {
        /** The categories the games list offers. */
        @JvmField
        val ENTRIES: List<SupportedGameCategory> = entries.filter { it.settingsDelegate != null }

        /** The category with the given Firestore key. */
        @JvmStatic
        fun from(key: String): SupportedGameCategory = entries.first { it.key == key }
    }
}
