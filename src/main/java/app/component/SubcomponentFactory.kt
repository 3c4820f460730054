package app.component

import android.app.Application
import app.config.PrefsStore

/**
 * What MironorApp hands to PeriodicWorkerSetup at start-up: the application and its PrefsStore,
 * from which the one-time periodic-worker migration reads the "v231"/"sessionCount" flags and
 * the WorkScheduler it schedules on.
 */
class SubcomponentFactory(@JvmField val application: Application, @JvmField val prefs: PrefsStore)
