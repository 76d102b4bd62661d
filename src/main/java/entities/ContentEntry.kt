package entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A match in matches_history: the id of the card every participant liked, and when.
 */
@Entity(tableName = "matches_history")
data class ContentEntry(
    @PrimaryKey val id: String,
    val timestamp: Long,
)
