package mironor.scanner.docs.pdf.ui.settings

import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.module.DocumentRepository
import chat.data.ChatRepository
import db.MironorToast
import features.FeatureManager

/**
 * Fills the settings screen's injected fields from the app's component (SettingsFragment calls
 * appComponent.inject(this) before it looks up its view model).
 */
fun AppComponent.inject(fragment: SettingsFragment) {
    fragment.analyticsUtils = createAnalyticsTracker()
    fragment.sharedPrefs = sharedPrefs()
    fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    fragment.application = application
    fragment.mironorAiRepository = uploadApiFactory.get() as ChatRepository
    fragment.repository = documentsRepositoryProvider.get() as DocumentRepository
    fragment.featureManager = FeatureManager.getInstance()
    fragment.mironorToast = MironorToast(application)
}
