package com.dorridex.matcher.data.datastore;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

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

    public static DataStore<Preferences> createUserPreferencesDataStore(
            Context context) {

        // Holds the context for the DataStore file provider, as the parameter doc above describes.
        UserPreferencesFileProducer produceFile = new UserPreferencesFileProducer(context);

        // Disk reads and writes go to the IO dispatcher.
        CoroutineContext ioDispatcher = Dispatchers.getIO();

        // This job is combined with the IO dispatcher, and CoroutineScope wraps the result before
        // it reaches create with the file provider.
        Job job = JobKt.Job(null);

        return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job)), produceFile);
    }
}
