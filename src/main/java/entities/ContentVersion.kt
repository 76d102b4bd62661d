package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The content version of one category (content_version): the remote version the local cards
 * were pulled at, and whether that pull included the premium cards.
 */
@Entity(tableName = "content_version")
data class ContentVersion(
    @ColumnInfo(name = "timestamp") val version: Long,
    @PrimaryKey val categoryName: String,
    @ColumnInfo(name = "premium") val upToDate: Boolean,
)
