package com.dorridex.matcher

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import di.AppLogTree
import timber.log.Timber

@HiltAndroidApp
class MatcherApplication: Application() {

    override fun onCreate(){
        super.onCreate()
        // Planted once per process at startup, so later Timber calls in the app reach this tree.
        Timber.plant(AppLogTree(0))
    }
}
