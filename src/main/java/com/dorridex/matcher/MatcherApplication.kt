/*
 * Application entry point that lazily builds the app's dependency graph over its own context,
 * hands it to Hilt as the generated component, and plants a logging tree at startup.
 */
package com.dorridex.matcher

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import di.AppLogTree
import timber.log.Timber

@HiltAndroidApp
class MatcherApplication: Application(), GeneratedComponentManager<Any> {

    // The app's dependency graph, built once over the application context.
    val component by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = component

    override fun onCreate(){
        super.onCreate()
        Timber.plant(AppLogTree(0))
    }
}
