package app.component

import adapters2.AppComponentProvider
import mironor.scanner.docs.pdf.MironorApp

/**
 * The builder of the app's component: MironorApp sets itself as [application] and builds. The
 * component's modules hold no state: each is a module holder of its own kind (application,
 * network, cache, app, settings, ads, and the component's own module).
 */
class AppComponentBuilder {

    var application: MironorApp? = null

    fun build(): AppComponent {
        val app = application ?: throw IllegalStateException(MironorApp::class.java.canonicalName + " must be set")
        return AppComponent(
            AppComponentProvider(APPLICATION_MODULE, 0),
            AppComponentProvider(NETWORK_MODULE, 0),
            AppComponentProvider(CACHE_MODULE, 0),
            AppComponentProvider(APP_MODULE, 0),
            AppComponentProvider(SETTINGS_MODULE, 0),
            AppComponentProvider(ADS_MODULE, 0),
            AppComponentProvider(COMPONENT_MODULE, 0),
            app
        )
    }

    companion object {
        const val APPLICATION_MODULE = 40
        const val NETWORK_MODULE = 41
        const val CACHE_MODULE = 42
        const val APP_MODULE = 43
        const val SETTINGS_MODULE = 44
        const val ADS_MODULE = 45
        const val COMPONENT_MODULE = 46
    }
}
