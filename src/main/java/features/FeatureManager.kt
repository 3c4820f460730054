package features

import app.config.PrefsStore
import mironor.scanner.docs.pdf.MironorApp

/**
 * The app's feature switches, kept in the app's preferences (PrefsStore): HomeActivity turns on a
 * feature from a notification link ("HdScanStatus", "IdScanStatus") that the scan screens read.
 * One instance, over the app component's PrefsStore.
 */
class FeatureManager private constructor(val sharedPrefs: PrefsStore) {
    companion object {
        @Volatile
        private var instance: FeatureManager? = null

        @JvmStatic
        fun getInstance(): FeatureManager =
            instance ?: synchronized(this) {
                instance ?: FeatureManager(MironorApp.appComponent.prefsStoreProvider.get() as PrefsStore)
                    .also { instance = it }
            }
    }
}
