package com.dorridex.matcher.data.datastore

import android.content.Context
import java.io.File
import storage.DataStoreFiles

// Supplies the file that backs the user preferences data store
private class UserPreferencesDataStoreFactory(private val context: Context) : () -> File {
    /**
     * The file name is fixed; changing it would leave earlier saved preferences in the old file.
     */
    override fun invoke(): File = DataStoreFiles.dataStoreFile(context, "user_preferences")
}
