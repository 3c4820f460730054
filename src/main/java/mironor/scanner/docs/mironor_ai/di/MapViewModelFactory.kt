package mironor.scanner.docs.mironor_ai.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The view-model factory of a component's view-model map (class -> provider): a screen's
 * ViewModelProvider asks it for a class, it builds the view model through that class's provider
 * (or the provider of a class the asked one is a supertype of). AppComponent builds it over its
 * map (kind 0), DemoActivity over the AI screen's map.
 */
class MapViewModelFactory(
    @JvmField val providers: Map<Class<*>, Provider<*>>,
    @JvmField val kind: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
