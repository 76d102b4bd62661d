package com.dorridex.matcher.data.datastore

import android.content.Context
import java.io.File
import androidx.datastore.preferences.preferencesDataStoreFile

// Supplies the file that backs the user preferences data store
class UserPreferencesFileProducer(private val context: Context) : () -> File {
    /**
     * The file name is fixed; changing it would leave earlier saved preferences in the old file.
     */
    override fun invoke(): File = context.preferencesDataStoreFile("user_preferences")
}
