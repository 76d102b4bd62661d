package com.dorridex.matcher.data.datastore;

import coroutines.Dispatchers;
import coroutines.Job;

import scheduling.CoroutineContext;

import android.content.Context;

import androidx.datastore.preferences.core.b_2;
import androidx.datastore.preferences.core.c_2;

import com.google.android.gms.internal.play_billing.x_2;

import jobs.ParcelReader;

import kotlin.collections.EmptyList;

import contexts.ParcelWriter;

import di.DataModule;

/**
 * Provides app-wide settings persistence via Jetpack DataStore.
 *
 * This module creates the preferences DataStore which is used to store and
 * retrieve lightweight user preferences and configuration flags
 * (e.g., username, premium status, game count).
 */

public abstract class UserPreferencesDataStoreModule implements DataModule {

    /**
     * Creates the preferences DataStore for user settings.
     *
     * @param context The context passed to the DataStore file provider.
     * @return The preferences DataStore instance.
     */

    public static b_2 createUserPreferencesDataStore(
            Context context) {

        // Holds the context for the DataStore file provider, as the parameter doc above describes.
        DataStoreModule$providesUserPreferencesDataStore$1 consumer = new DataStoreModule$providesUserPreferencesDataStore$1(context);

        EmptyList list = EmptyList.INSTANCE;
        // Disk reads and writes go to the IO dispatcher.
        CoroutineContext defaultDispatcher = Dispatchers.IO;

        // This job is combined with the IO dispatcher, and x_2.b wraps the result before it
        // reaches c_2.a with the file provider.
        Job jobOf = ParcelReader.getJob();
        defaultDispatcher.getClass();

        return c_2.a(null, list, x_2.b(ParcelWriter.plus(defaultDispatcher, jobOf)), consumer);
    }
}
