/*
 * Sets up the application process and then acts as the source of shared objects for the rest of
 * the app. onCreate installs a crash handler, builds the app component and caches the objects
 * other code reads from it, starts two background startup jobs, applies the night-mode choice and
 * registers a persistent random id with a third-party SDK. The many provider interfaces are
 * answered from that same component. Network and storage requests each wrap it in a new
 * NetworkComponent, and createPurchaseComponent assembles a fresh graph that maps view-model
 * classes to their providers. All of this assumes onCreate has already run, because the component
 * and the cached fields are lateinit.
 */
package mironor.scanner.docs.pdf

import dagger.internal.MapProviderFactory
import app.document.actions.DocumentViewModel
import app.documents.DocumentsViewModel
import app.referral.actions.ReferralViewModel
import ads.blocker.ShareDialog
import app.folder.tasks.FolderViewModel
import app.folder.tasks.SharedLinkViewModel
import app.home2.HomeViewModel as DocumentShareViewModel
import app.home2.DocumentsViewModel as HomeDocumentsViewModel
import app.sheets.FeedbackViewModel
import androidx.preference.PreferenceManager
import sharedlinks.SharedLinksViewModel
import app.component.NetworkComponent
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.pdftools.PdfToolsViewModel
import app.imageview.ImageViewModel
import pageselector.SelectPageViewModel
import app.compress.CompressViewModel
import di.YerComponentProvider
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider
import app.folders.SearchViewModel
import app.ralbetro.ui.YerViewModel
import defaults.DefaultViewModel as ItemCallbackFactory
import defaults.DefaultViewModelFactory as ItemCallbackFactoryProvider
import app.ui.lambdas.PasswordViewModel
import app.profile2.ProfileViewModel
import app.folders2.StartupViewModel
import kotlinx.coroutines.launch
import app.startup.PeriodicWorkerSetup
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.ixlatro.androidSDK.IxlaTroSDK
import db.WorkScheduler
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import androidx.appcompat.app.AppCompatDelegate
import app.coupon.PlansViewModel
import app.coupon.PlansViewModel2 as PurchaseViewModel
import app.coupon.StateHolderViewModel
import app.network2.AdLogEvent
import java.util.UUID
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewerViewModel
import mironor.scanner.docs.purchase.ui.PlansActivity
import app.di.AuthComponentProvider
import app.auth.ServiceFactory
import app.auth.TokenManager
import animation.DependencyGraph
import factories.SingleSourceFactory
import app.payment2.PaymentViewModel
import app.bootstrap.AppInitializer
import app.bootstrap.CrashReportHandler
import app.dependency.LandingNavigation as BottomNavigationView
import app.dependency.ValueProvider
import app.component.AppComponent
import app.component.SubcomponentFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.common.ResultFetcher
import dagger.internal.DoubleCheck
import ads.ProviderFactory as ReferralVmFactory
import app.component.AppComponentBuilder
// The types of the component's fields that the view-model map reads (sessionServiceFactory,
// analyticsServiceFactory, ...): AppComponent names them fully qualified.
import app.module.ServiceFactory as RepositoryServiceFactory
import app.config.ServiceFactory as ConfigServiceFactory

class MironorApp : Application(), AppLifecycle, StartupCallbacks, YerComponentProvider, ReferralComponentProvider,
    PurchaseComponentProvider, ResourceProvider, AuthComponentProvider, ValueProvider,
    ShareDialog, ConfigProvider, ActivityCallbacks, AdLogEvent, mironor.scanner.docs.creations.di.CreationsComponentProvider, di.PassportComponentProvider,
    mironor.scanner.docs.mironor_ai.di.MironorAiComponentProvider, di.CloudComponentProvider {

    companion object {
        /**
         * Assigned once in onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException, so nothing that runs before Application.onCreate
         * may touch it.
         */
        lateinit var appComponent: AppComponent

        /** The app component under the name the home screen's back-press sheet reads it by. */
        val component: AppComponent get() = appComponent

        /** The app's version name, set first thing at start. */
        var versionName: String = ""
    }

    /**
     * All five lateinit fields are filled from appComponent in onCreate, and any read before that
     * throws.
     */
    lateinit var tempTokenManager: TokenManager
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var sharedPrefs: PrefsStore
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var mironorWorkScheduler: WorkScheduler

    override fun provide(): BottomNavigationView {
        return bottomNavigation
    }

    override fun onCreate() {
        super.onCreate()

        versionName = "4.40.1"

        // Installed before the component is built, so a failure while building the graph also
        // reaches the crash handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(this))

        // The component must exist before the next lines, which pull the token manager,
        // navigation, preferences and scheduler out of it. The casts to TokenManager and
        // PrefsStore throw ClassCastException if those providers hand back another type.
        appComponent = AppComponentBuilder().apply { application = this@MironorApp }.build()
        analyticsTracker = appComponent.createAnalyticsTracker()
        tempTokenManager = appComponent.syncServiceProvider.get() as TokenManager
        bottomNavigation = appComponent.bottomNavigationProvider.get()
        sharedPrefs = appComponent.prefsStoreProvider.get() as PrefsStore
        mironorWorkScheduler = appComponent.createDatabaseHelper()

        // Share the token manager with ResultFetcher
        ResultFetcher.tempTokenManager = tempTokenManager

        // Launched fire-and-forget on the IO pool under GlobalScope: onCreate does not wait for it
        // and nothing cancels it. It receives its own SubcomponentFactory built over sharedPrefs,
        // so it must come after sharedPrefs is assigned.
        GlobalScope.launch(
            Dispatchers.IO,
            block = PeriodicWorkerSetup(
                SubcomponentFactory(
                    this,
                    sharedPrefs
                ),
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // loadNightModeSettings first applies the stored choice, or the system's if nothing is
        // stored. The check below then re-applies night mode when the system is dark and the
        // stored flag is true or missing. Example: with the system dark and the flag false, load
        // sets 1 and the check fails, so the app stays light.
        loadNightModeSettings()
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES &&
            sharedPrefs.getBooleanOr(getString(R.string.night_mode), true)
        ) {
            AppCompatDelegate.setDefaultNightMode(2)
        }

        // A second background job that is also not awaited; it and the periodic-worker job may
        // finish in either order.
        GlobalScope.launch(Dispatchers.IO, block = AppInitializer(this, null) as suspend CoroutineScope.() -> Unit)

        // The id is read from the default shared preferences of sharedPrefs.application. When the
        // key is missing, a random UUID is generated and written through sharedPrefs under the
        // same key, so a later start finds it only if putString2 writes to that same file.
        val uuidVal = if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).contains("uuid")) {
            PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getString("uuid", "")
        } else {
            val uuid = UUID.randomUUID().toString()
            sharedPrefs.putString2("uuid", uuid)
            uuid
        }

        // The SDK is initialised before createUser, which is then given the id obtained above.
        IxlaTroSDK.init(this, "YOUR_IXLATRO_KEY", true)

        IxlaTroSDK.getSdkManager(this).createUser(uuidVal)
    }

    // Night mode: 2 turns it on, 1 turns it off
    fun loadNightModeSettings() {
        // A stored choice wins. Without one, the system's current uiMode decides and is saved, so
        // later starts keep that value even if the system setting changes. If uiMode is neither NO
        // nor YES, nothing is applied or stored.
        val key = getString(R.string.night_mode)
        if (sharedPrefs.contains2(key)) {
            if (sharedPrefs.getBooleanOr(key, false)) {
                AppCompatDelegate.setDefaultNightMode(2)
            } else {
                AppCompatDelegate.setDefaultNightMode(1)
            }
        } else {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(1)
                    sharedPrefs.putBoolean2(key, false)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(2)
                    sharedPrefs.putBoolean2(key, true)
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the Application,
     * which Android otherwise rejects. The event name travels in the SOURCE extra.
     */
    override fun launchPremium(context: Context, eventName: String) {
        val premiumIntent = Intent(context, PlansActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("SOURCE", eventName)
        }
        context.startActivity(premiumIntent)
    }

    /**
     * Each call returns a new NetworkComponent over the same inner component, so callers never
     * share one instance. createStorageComponent below does the same.
     */
    override fun provideNetworkComponent(): NetworkComponent {
        return NetworkComponent(appComponent.appComponent)
    }

    /**
     * Builds a new factory on every call, with the same arguments onCreate passes to the
     * periodic-worker setup.
     */
    fun createComponent(): SubcomponentFactory {
        return SubcomponentFactory(this, sharedPrefs)
    }

    override fun createStorageComponent(): NetworkComponent {
        return NetworkComponent(appComponent.appComponent)
    }

    // What the wallet screen asks for: the referral graph
    fun buildDependencyGraph(): DependencyGraph = createPurchaseComponent()

    /**
     * Every call builds a separate graph, so objects memoised by DoubleCheck here are single only
     * within that graph, not across calls.
     */
    fun createPurchaseComponent(): DependencyGraph {
        val dependencies = appComponent.appComponent
        val builder = DependencyGraph()

        builder.app = builder

        builder.dependencies = dependencies

        // DoubleCheck memoises the factory: the first get() creates the service and later calls
        // return that same object. The referral factory below receives this same object.
        val serviceProvider = DoubleCheck.provider(
            ServiceFactory(
                dependencies.contextProvider,
                dependencies.sharedPrefProvider,
                7
            )
        )
        builder.serviceProvider = serviceProvider

        // startupRepo depends on serviceProvider, so it must be created after it. It is also the
        // provider registered for ReferralViewModel at the end of the map.
        builder.startupRepo = DoubleCheck.provider(
            ReferralVmFactory(
                serviceProvider,
                dependencies.dependencyProvider,
                dependencies.prefsStoreProvider,
                dependencies.analyticsServiceFactory,
                5
            )
        )

        // Sized for the 24 class-keyed entries put below; adding or removing one should keep this
        // hint in step.
        val providers = MapProviderFactory.builder<Class<*>, Any>(24)
        providers.put(StartupViewModel::class.java, dependencies.sessionServiceFactory)

        providers.put(
            DocumentShareViewModel::class.java,
            dependencies.homeViewModel
        )

        providers.put(
            SharedLinkViewModel::class.java,
            dependencies.folderViewModelFactory
        )

        providers.put(
            DocumentViewModel::class.java,
            dependencies.shareSheetFactory
        )

        providers.put(
            CompressViewModel::class.java,
            dependencies.compressViewModelFactory
        )

        providers.put(ImageViewModel::class.java, dependencies.imageViewModelProvider)

        providers.put(
            DocumentsViewModel::class.java,
            dependencies.documentsViewModelFactory
        )

        providers.put(
            SelectPageViewModel::class.java,
            dependencies.selectPageViewModelProvider
        )

        providers.put(
            PdfToolsViewModel::class.java,
            dependencies.pdfToolsViewModelFactory
        )

        // This entry uses a shared INSTANCE rather than a provider taken from the dependencies.
        providers.put(
            ItemCallbackFactory::class.java,
            ItemCallbackFactoryProvider.INSTANCE
        )

        providers.put(
            PasswordViewModel::class.java,
            dependencies.passwordViewModelFactory
        )
        providers.put(
            FeedbackViewModel::class.java,
            dependencies.feedbackViewModelFactory
        )
        providers.put(
            ProfileViewModel::class.java,
            dependencies.profileViewModelProvider
        )
        providers.put(
            PdfViewerViewModel::class.java,
            dependencies.pdfViewerViewModelFactory
        )
        providers.put(
            HomeDocumentsViewModel::class.java,
            dependencies.homeDocumentsViewModelFactory
        )
        providers.put(
            FolderViewModel::class.java,
            dependencies.folderViewModelProvider
        )
        providers.put(
            SharedLinksViewModel::class.java,
            dependencies.sharedLinksViewModelFactory
        )
        providers.put(
            SearchViewModel::class.java,
            dependencies.searchViewModelFactory
        )
        providers.put(
            YerViewModel::class.java,
            dependencies.yearViewModelProvider
        )
        providers.put(
            PlansViewModel::class.java,
            dependencies.plansViewModelFactory
        )
        providers.put(
            PaymentViewModel::class.java,
            dependencies.paymentServiceFactory
        )
        providers.put(
            PurchaseViewModel::class.java,
            dependencies.plans2ViewModelFactory
        )

        providers.put(
            StateHolderViewModel::class.java,
            dependencies.stateHolderViewModelFactory
        )

        providers.put(
            ReferralViewModel::class.java,
            builder.startupRepo
        )

        // The map is built once and stored both directly and behind a memoised
        // SingleSourceFactory, so both fields expose the same map.
        @Suppress("UNCHECKED_CAST")
        val providerMap = providers.build()
        builder.providerMap = providerMap
        builder.providerMapProvider =
            DoubleCheck.provider(SingleSourceFactory(providerMap, 6))

        return builder
    }
}
