/*
 * Landing screen that inflates its layout, checks that every required child view exists, and then
 * wires up dependencies, the tools grid and the title click in onCreate. Dependencies are taken
 * from the app component by hand, and the tool-limit presenter, the recent-tools store and the
 * view model are built from them. The chosen tool and the document count survive recreation
 * through the saved-state bundle; on a first start the count is loaded on the IO dispatcher
 * instead. The open methods start the next screen by running their action bodies directly on the
 * calling thread.
 */
package mironor.scanner.docs.pdf.ui.common

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import bindings.LandingBinding
import app.ui.actions.ActionHandler as ActivityCallback
import app.ads.loader.ViewClickDispatcher as ActivityClickListener
import kotlinx.coroutines.launch
import adapters2.AppComponentProvider
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import ads.LoadDocumentsCoroutine as DocumentCountLoader
import ads.landingAnalyticsCoroutine
import ads.LandingMenuAdapter as ToolsAdapter
import ads.OpenHomeAction
import app.dependency.LandingNavigation
import kotlinx.coroutines.CoroutineScope
import app.pdftools.ScanCodeTracker as LandingPresenter
import ads.OpenPdfToolsCoroutine
import ads.OpenCompressAction
import app.di.PlanRepository as ProfileRepository
import recent.RecentToolsStore
import app.module.DocumentRepository as DocumentsRepository
import kotlinx.coroutines.Dispatchers
import defaults.DefaultViewModel as LandingViewModel
import androidx.lifecycle.lifecycleScope
import pdftools.PdfToolType as PdfTool
import pdftools.PdfToolParser
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.CountryDetector as CountryCodeProvider
import app.config.PrefsStore as SharedPrefs
import androidx.viewbinding.ViewBindings
import views.ViewLookup
import mironor.scanner.docs.pdf.R

class NewLandingActivity : BaseActivity() {
    /**
     * The injected fields here are also assigned from the app component in onCreate, so they hold
     * values only once onCreate has passed its view checks.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var countryCodeProvider: CountryCodeProvider

    @Inject
    lateinit var documentsRepository: DocumentsRepository

    /**
     * Holds the root, tools grid and title view; it is set only after every required child view
     * has been found.
     */
    lateinit var binding: LandingBinding

    // The app's navigator (the component's LandingNavigator), which opening home needs
    lateinit var navigation: LandingNavigation

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built in onCreate after the dependencies it receives (profile, analytics, preferences,
     * country) have been assigned, together with this activity and its lifecycleScope.
     */
    lateinit var landingPresenter: LandingPresenter

    // The tool-limit checker, under the name the landing's tool actions use
    val pdfToolsLimitUtil: LandingPresenter
        get() = landingPresenter
    /**
     * Saved under current_tool_code as its pdfToolCode and parsed back in onCreate; it stays null
     * when no tool code was saved.
     */
    @JvmField
    var currentTool: PdfTool? = null

    // The import the landing screen hands on to home; cleared when the scan tool opens home
    var pendingImport: Any? = null
    /**
     * Built in onCreate from a preference store and an analytics tracker taken from the component.
     */
    lateinit var recentToolsStore: RecentToolsStore
    // Set by LoadDocumentsCoroutine (Java) as a field.
    @JvmField
    var currentDocumentCount: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root must be a RelativeLayout, as the cast further down
        // requires.
        val view = layoutInflater.inflate(R.layout.activity_new_landing, null, false)

        // Each required child view is looked up in turn; the last id tried is the missing one
        var missingId = R.id.iv_landing_logo
        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_landing_logo) as ImageView?) != null) {
            missingId = R.id.gv_landing_tools
            val toolsGrid = ViewBindings.findChildViewById<View>(view, R.id.gv_landing_tools) as GridView?
            if (toolsGrid != null) {
                missingId = R.id.rl_landing_header
                if ((ViewBindings.findChildViewById<View>(view, R.id.rl_landing_header) as RelativeLayout?) != null) {
                    missingId = R.id.iv_landing_banner
                    if ((ViewBindings.findChildViewById<View>(view, R.id.iv_landing_banner) as ImageView?) != null) {
                        missingId = R.id.iv_landing_settings
                        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_landing_settings) as ImageView?) != null) {
                            missingId = R.id.tv_landing_title
                            val titleView = ViewBindings.findChildViewById<View>(view, R.id.tv_landing_title) as TextView?
                            if (titleView != null) {
                                missingId = R.id.tv_landing_subtitle
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_landing_subtitle) as TextView?) != null) {
                                    val root = view as RelativeLayout
                                    binding = LandingBinding(root, toolsGrid, titleView)
                                    setContentView(root)

                                    val component = AppComponentProvider.getAppComponent()
                                    // Every dependency comes from the one app component;
                                    // prefsStoreProvider is asked three times, for
                                    // sharedPreferences, sharedPrefs and the recent-tools store.
                                    baseBlockerAdHostScreen = component.createSettings()
                                    sharedPreferences = component.prefsStoreProvider.get() as SharedPrefs
                                    viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
                                    profileRepository = component.dependencyProvider.get() as ProfileRepository
                                    sharedPrefs = component.prefsStoreProvider.get() as SharedPrefs
                                    analyticsUtils = component.createAnalyticsTracker()
                                    countryCodeProvider = component.createAppInfo()
                                    documentsRepository =
                                        component.documentsRepositoryProvider.get() as DocumentsRepository
                                    navigation = component.bottomNavigationProvider.get()
                                    recentToolsStore = RecentToolsStore(
                                        component.prefsStoreProvider.get() as SharedPrefs,
                                        component.createAnalyticsTracker()
                                    )
                                    disableBlockerAd()
                                    landingPresenter = LandingPresenter(
                                        this,
                                        lifecycleScope,
                                        profileRepository,
                                        analyticsUtils,
                                        sharedPreferences,
                                        countryCodeProvider
                                    )
                                    val modelViewModel = viewModelFactory
                                    val creator = ViewModelProvider(
                                        viewModelStore,
                                        modelViewModel,
                                        defaultViewModelCreationExtras
                                    )
                                    val modelClass = LandingViewModel::class
                                    // qualifiedName is null only for local or anonymous classes,
                                    // which cannot be keyed this way.
                                    val className = modelClass.qualifiedName
                                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                                    // The key has the same form ViewModelProvider.get(Class) uses
                                    // by default, so this yields the same instance a plain get
                                    // would return, kept across configuration changes in
                                    // viewModelStore.
                                    val tempModel = creator.get(
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className,
                                        modelClass.java
                                    )
                                    // The grid adapter is given an action handler with id 19, and
                                    // the title gets a click dispatcher with id 28.
                                    val mAdapter = ToolsAdapter(this, ActivityCallback(this, 19))
                                    binding.titleView.setOnClickListener(ActivityClickListener(this, 28))
                                    binding.toolsGrid.setAdapter(mAdapter)

                                    if (savedInstanceState != null) {
                                        val toolName = savedInstanceState.getString("current_tool_code")

                                        if (toolName != null) {
                                            currentTool = PdfToolParser.parse(toolName)
                                        }
                                    }

                                    // After recreation the saved count is reused and no reload
                                    // starts; getLong yields 0 if the key is absent.
                                    if (savedInstanceState != null) {
                                        currentDocumentCount = savedInstanceState.getLong("current_document_count")
                                    } else {
                                        // First creation only: the loader runs on Dispatchers.IO,
                                        // so the main thread does not wait for the count.
                                        lifecycleScope.launch(
                                            Dispatchers.IO,
                                            block = DocumentCountLoader(this, null) as suspend CoroutineScope.() -> Unit
                                        )
                                    }
                                    analyticsUtils.logEvent("select_content", "landing_screen_visits", null, null)
                                    // Returning here skips the exception below, which is reached
                                    // only when a required view is absent.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("current_document_count", currentDocumentCount)
        // A null tool stores a null string, which onCreate reads back as null and leaves
        // currentTool unset.
        outState.putString("current_tool_code", currentTool?.pdfToolCode)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Landing analytics are sent on the IO dispatcher on every start, not only on creation.
        lifecycleScope.launch(Dispatchers.IO) { landingAnalyticsCoroutine(this@NewLandingActivity) }
    }

    // Opens the PDF tools screen for the tool picked (on the main thread)
    fun openPdfToolsCoroutine() {
        // invokeSuspend is a plain call, so the action body runs synchronously on the caller's
        // thread with no coroutine dispatch.
        OpenPdfToolsCoroutine(this, null).invokeSuspend(Unit)
    }

    // Opens the compress tool (on the main thread)
    fun openCompressAction() {
        OpenCompressAction(this, null).invokeSuspend(Unit)
    }

    // Opens the PDF tools menu on the edit tool (on the main thread)
    fun openPdfEditAction() {
        ads.OpenPdfEditAction(this, null).invokeSuspend(Unit)
    }

    // Opens home and closes the landing screen (on the main thread)
    fun openHomeAction() {
        OpenHomeAction(this, null).invokeSuspend(Unit)
    }
}
