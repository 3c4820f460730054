package mironor.scanner.docs.pdf.ui.search

import app.component.AppComponent

/**
 * The search screen's members from the app component (`MironorApp.appComponent.inject(this)` in
 * SearchActivity.onCreate, before the view model is made from viewModelFactory), as the other
 * screens take theirs from its providers.
 */
fun AppComponent.inject(activity: SearchActivity) {
    activity.analyticsUtils = analyticsUtils()
    activity.viewModelFactory = viewModelFactoryProvider.get()
    activity.sharedPrefs = sharedPrefs()
    activity.profileRepository = profileRepositoryProvider.get()
    activity.countryCodeProvider = countryCodeProvider()
    activity.mironorWorkScheduler = mironorWorkScheduler()
}
