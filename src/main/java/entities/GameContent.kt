package entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A card of one category as the app keeps it in game_content. parameterN holds the value of the
 * category's N-th filter parameter.
 */
@Entity(tableName = "game_content")
data class GameContent(
    @PrimaryKey val id: String,
    val category: String,
    val imageName: String,
    val title: String,
    val description: String?,
    val lastModified: Long,
    val premium: Boolean,
    var parameter0: String?,
    var parameter1: String?,
    var parameter2: String?,
    var parameter3: String?,
    var parameter4: String?,
    var parameter5: String?,
    var parameter6: String?,
    var parameter7: String?,
    var parameter8: String?,
    var parameter9: String?,
)
