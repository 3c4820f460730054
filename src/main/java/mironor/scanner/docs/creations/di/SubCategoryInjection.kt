package mironor.scanner.docs.creations.di

/** CreationsComponent's inject for the business sub-category screen: its view model and preferences. */
fun CreationsComponent.inject(fragment: mironor.scanner.docs.creations.ui.SubCategoryBusinessFragment) {
    fragment.viewModel = mironor.scanner.docs.creations.ui.OnboardingViewModel(appComponent)
    fragment.sharedPrefs = appComponent.prefsStoreProvider.get()
}
