package di

import timber.log.Timber

/**
 * The app's log tree: Timber's debug tree, tagged by the calling class.
 */
class AppLogTree(val kind: Int) : Timber.DebugTree()
