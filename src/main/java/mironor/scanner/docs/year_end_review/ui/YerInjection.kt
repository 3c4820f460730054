package mironor.scanner.docs.year_end_review.ui

import app.component.NetworkComponent
import androidx.lifecycle.ViewModelProvider
import app.config.PrefsStore

/** YerActivity's injection (its @Inject fields) from the component the application gives it. */
fun NetworkComponent.inject(activity: YerActivity) {
    activity.viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.analyticsUtils = appComponent.createAnalyticsTracker()
    activity.sharedPrefs = appComponent.prefsStoreProvider.get() as PrefsStore
}
