package com.dorridex.matcher

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorridex.matcher.data.datastore.UserPreferencesDataSource
import org.robolectric.Shadows.shadowOf

/** The app's own graph, as MatcherApplication built it. */
val app: MatcherApplication get() = ApplicationProvider.getApplicationContext()

/** A new data source over the app's preferences data store. */
fun preferences(): UserPreferencesDataSource = app.component.createUserPreferencesDataSource()

/** Runs the main looper until the condition holds (work also runs on background dispatchers). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/** Starts the default FirebaseApp as the manifest's provider does (Robolectric installs no providers). */
fun startFirebase() {
    com.google.firebase.FirebaseApp.clearInstancesForTest()
    org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
}
