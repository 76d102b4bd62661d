package com.dorridex.matcher.data.repository.mapper

import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.repository.model.GameCardModel
import di.Labeled
import entities.GameContent

/**
 * Turns stored game_content rows into the cards the app shows.
 */
object GameContentMapper {

    /**
     * The row's category column holds the category's enum name; its parameterN column holds the
     * value of the category's N-th filter parameter, which becomes the card's parameter of that
     * label. Null columns are left out.
     */
    @JvmStatic
    fun toGameCardModel(entity: GameContent): GameCardModel {
        val category = SupportedGameCategory.valueOf(entity.category)
        val values = listOf(
            entity.parameter0, entity.parameter1, entity.parameter2, entity.parameter3, entity.parameter4,
            entity.parameter5, entity.parameter6, entity.parameter7, entity.parameter8, entity.parameter9
        )
        val parameters = HashMap<String, String>()
        category.filterType?.parameters.orEmpty().forEachIndexed { i, parameter ->
            val value = values.getOrNull(i) ?: return@forEachIndexed
            parameters[(parameter as Labeled).label] = value
        }
        return GameCardModel(
            entity.id,
            category,
            entity.imageName,
            entity.title,
            entity.description,
            entity.lastModified,
            entity.premium,
            parameters
        )
    }
}
