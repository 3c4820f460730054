package defaults

import androidx.lifecycle.ViewModel

/**
 * The view model without state of AppComponent's view-model map (built by
 * [DefaultViewModelFactory.INSTANCE], app.dependency.IndexedProvider kind 1).
 */
class DefaultViewModel : ViewModel()
