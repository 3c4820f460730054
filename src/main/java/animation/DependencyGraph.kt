package animation

import app.component.AppComponent
import javax.inject.Provider

/**
 * The referral screens' graph that MironorApp.createPurchaseComponent builds over the app's
 * component: the referral repository's and view model's providers, the view-model map (the
 * app's entries and ReferralViewModel) and the view-model factory over it. The wallet screen
 * reads the factory as `dependencyProvider` and the app's component as `appComponent`.
 */
class DependencyGraph {
    @JvmField
    var app: DependencyGraph? = null
    lateinit var dependencies: AppComponent
    lateinit var serviceProvider: Provider<Any>
    lateinit var startupRepo: Provider<Any>
    lateinit var providerMap: Provider<*>
    lateinit var providerMapProvider: Provider<*>

    val appComponent: AppComponent
        get() = dependencies

    val dependencyProvider: Provider<*>
        get() = providerMapProvider
}
