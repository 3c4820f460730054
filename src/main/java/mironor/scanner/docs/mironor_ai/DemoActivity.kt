/*
 * Runs a demo screen for the AI chat: onCreate binds five views, builds a ViewModel factory from a
 * map of ViewModel classes to providers, then wires click handlers and LiveData observers. The
 * order matters because viewModel is created lazily through viewModelFactory, so nothing may read
 * it before the factory is assigned. The chat assistant bottom sheet reuses the view model's chat
 * list and loading state. speak and stop drive a lazily built TtsEngine that backs the
 * SpeechOutput interface.
 */
package mironor.scanner.docs.mironor_ai

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.document.actions.LambdaObserver
import dagger.internal.MapBuilder
import app.compress.CompressViewModel
import app.config.AnalyticsTracker
import app.coupon.PlansViewModel
import app.coupon.PlansViewModel2
import app.coupon.StateHolderViewModel
import app.document.actions.DocumentViewModel
import app.documents.DocumentsViewModel as ExportViewModel
import app.folder.tasks.FolderViewModel
import app.folder.tasks.SharedLinkViewModel
import app.folders.SearchViewModel
import app.folders2.StartupViewModel
import app.home2.HomeViewModel as DocumentShareViewModel
import app.home2.DocumentsViewModel
import app.imageview.ImageViewModel
import pageselector.SelectPageViewModel
import app.payment2.PaymentViewModel
import app.pdftools.PdfToolsViewModel
import app.profile2.ProfileViewModel
import app.sheets.FeedbackViewModel
import app.ui.binding.CompactBinding
import app.ui.lambdas.PasswordViewModel
import defaults.DefaultViewModel as ItemCallbackFactory
import defaults.DefaultViewModelFactory as ItemCallbackFactoryProvider
import app.ralbetro.ui.YerViewModel
import chat.SpeechOutput
import chat.TtsEngine
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import demo.ChatClickHandler
import demo.DemoHandler
import demo.DemoProvider
import demo.DemoViewModel
import mironor.scanner.docs.mironor_ai.di.DemoComponent
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.mironor_ai.di.MironorAiComponentProvider
import mironor.scanner.docs.mironor_ai.di.MapViewModelFactory
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewerViewModel
import media.MediaUpload
import preconditions.CapacityChecks
import sharedlinks.SharedLinksViewModel
import views.ViewLookup

class DemoActivity : BaseActivity(), SpeechOutput {

    /**
     * Shows ChatAssistanceFragment as a bottom sheet tagged StickyBottomSheet and passes chatId
     * for both ID arguments. It hands the fragment the view model's own loading and chatList
     * objects, so both screens see the same state. Each handler receives this activity plus an
     * integer selector. Because it reads viewModel, it may only run after onCreate has assigned
     * viewModelFactory.
     */
    fun openChatAssistant() {
        val fragment = ChatAssistanceFragment.newInstance("G", chatId, chatId)
        val loading = viewModel.chat.loading
        val chatList = viewModel.chat.chatList
        fragment.loading = loading
        fragment.chatList = chatList
        fragment.documentHandler = MediaUpload(this, 2)
        fragment.responseHandler = DemoProvider(this, 1)
        fragment.speechRecognizer = DemoHandler(this, 2)
        fragment.show(supportFragmentManager, "StickyBottomSheet")
    }

    /**
     * Assigned once in onCreate, after all five child views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CompactBinding

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lambda on first access.
     */
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Taken from the root component in onCreate.
     */
    lateinit var analyticsManager: AnalyticsTracker

    var bottomSheet: BottomSheetDialogFragment? = null

    /**
     * Created on first access through viewModelFactory and scoped to this activity, so it survives
     * configuration changes. In onCreate, the first access is the chatList observer registration.
     */
    val viewModel: DemoViewModel by viewModels { viewModelFactory }

    @JvmField
    val chatId = "Mironor_20241125_174717061586"

    /**
     * Interrupts any current utterance, then speaks query with QUEUE_FLUSH, which also drops
     * anything still queued. The first call creates the TtsEngine. While its tts is null, both
     * calls are skipped and nothing is spoken.
     */
    override fun speak(query: String) {
        val textToSpeech = textToSpeechLazy.value
        textToSpeech.tts?.stop()
        textToSpeech.tts?.speak(query, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Kotlin's default lazy is synchronized, so the engine is built once, by whichever of speak or
     * stop runs first.
     */
    private val textToSpeechLazy = lazy { TtsEngine(this) }

    /**
     * Inflates activity_demo without a parent and checks five child views in order. id keeps the
     * last ID tried, so if only textView is missing, the exception names textView. Only after the
     * binding exists does it set the content view and run the injection steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_demo, null, false)
        var id = R.id.btChatResp
        val chatRespButton = ViewLookup.findChildViewById(id, view) as Button?
        if (chatRespButton != null) {
            id = R.id.btSummarize
            val summarizeButton = ViewLookup.findChildViewById(id, view) as Button?
            if (summarizeButton != null) {
                id = R.id.btUserChat
                val userChatButton = ViewLookup.findChildViewById(id, view) as Button?
                if (userChatButton != null) {
                    id = R.id.mironor_ai_btn
                    val aiButton = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
                    if (aiButton != null) {
                        id = R.id.textView
                        val textView = ViewLookup.findChildViewById(id, view) as TextView?
                        if (textView != null) {
                            binding = CompactBinding(
                                view as ConstraintLayout,
                                chatRespButton,
                                summarizeButton,
                                userChatButton,
                                aiButton,
                                textView,
                                5,
                            )
                            setContentView(binding.getRoot())
                            // The cast's value is discarded; it only throws ClassCastException if
                            // the application does not implement MironorAiComponentProvider.
                            application as MironorAiComponentProvider
                            // Every dependency below comes from this one root component, including
                            // the DemoComponent built from it.
                            val pdfViewerComponent = MironorApp.appComponent.rootComponent
                            val demoComponent = DemoComponent(pdfViewerComponent, 0)
                            // Fills two fields declared on BaseActivity from the root component.
                            baseBlockerAdHostScreen = pdfViewerComponent.baseBlockerAdHostScreen()
                            sharedPreferences = pdfViewerComponent.sharedPreferencesProvider.get()
                            // Checks the expected size given to the map builder just below. The 24
                            // matches the puts that follow: 22 providers from pdfViewerComponent,
                            // plus one shared INSTANCE, plus one from demoComponent, makes 24.
                            CapacityChecks.checkNonNegative(24, "expectedSize")
                            // Keys are ViewModel classes, and values are javax.inject providers
                            // for them.
                            val injectionMapBuilder = MapBuilder.newMapBuilder<Class<*>, javax.inject.Provider<*>>(24)
                            injectionMapBuilder.put(StartupViewModel::class.java, pdfViewerComponent.createStartUpViewModelInjectionKClass)
                            injectionMapBuilder.put(
                                DocumentShareViewModel::class.java,
                                pdfViewerComponent.createDocumentShareViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                SharedLinkViewModel::class.java,
                                pdfViewerComponent.createPdfViewerActivityViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                DocumentViewModel::class.java,
                                pdfViewerComponent.createPdfActionsViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                CompressViewModel::class.java,
                                pdfViewerComponent.createCompressViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(ImageViewModel::class.java, pdfViewerComponent.createPageLayoutViewModelInjectionKClass)
                            injectionMapBuilder.put(
                                ExportViewModel::class.java,
                                pdfViewerComponent.createExportViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                SelectPageViewModel::class.java,
                                pdfViewerComponent.createSelectPageViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                PdfToolsViewModel::class.java,
                                pdfViewerComponent.createPdfToolsViewModelInjectionKClass,
                            )
                            // The one entry whose provider is a shared INSTANCE rather than a
                            // provider from pdfViewerComponent.
                            injectionMapBuilder.put(ItemCallbackFactory::class.java, ItemCallbackFactoryProvider.INSTANCE)
                            injectionMapBuilder.put(
                                PasswordViewModel::class.java,
                                pdfViewerComponent.createPasswordViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                FeedbackViewModel::class.java,
                                pdfViewerComponent.createFeedbackViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                ProfileViewModel::class.java,
                                pdfViewerComponent.createProfileViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(PdfViewerViewModel::class.java, pdfViewerComponent.createInjectionKClass)
                            injectionMapBuilder.put(
                                DocumentsViewModel::class.java,
                                pdfViewerComponent.createDocumentsViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                FolderViewModel::class.java,
                                pdfViewerComponent.createFolderViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                SharedLinksViewModel::class.java,
                                pdfViewerComponent.createSharedLinksViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                SearchViewModel::class.java,
                                pdfViewerComponent.createSearchViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                YerViewModel::class.java,
                                pdfViewerComponent.createRalbeTroViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                PlansViewModel::class.java,
                                pdfViewerComponent.createPlanSelectionViewModelInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                PaymentViewModel::class.java,
                                pdfViewerComponent.createGenerateDataInjectionKClass,
                            )
                            injectionMapBuilder.put(
                                PlansViewModel2::class.java,
                                pdfViewerComponent.createPlanSelectionViewModel2InjectionKClass,
                            )
                            injectionMapBuilder.put(
                                StateHolderViewModel::class.java,
                                pdfViewerComponent.createStateHolderViewModelInjectionKClass,
                            )
                            // The only provider taken from demoComponent, keyed by the class that
                            // viewModel requests.
                            injectionMapBuilder.put(DemoViewModel::class.java, demoComponent.d)
                            // From this assignment on, viewModel can be created.
                            viewModelFactory =
                                MapViewModelFactory(injectionMapBuilder.build(), 0)
                            analyticsManager = pdfViewerComponent.analyticsManager()

                            // Each of the four clickable views gets a ChatClickHandler on this
                            // activity with its own selector, from 0 for bodyView to 3 for
                            // footerView.
                            binding.bodyView.setOnClickListener(ChatClickHandler(this, 0))
                            binding.actionView.setOnClickListener(ChatClickHandler(this, 1))

                            binding.headerView.setOnClickListener(ChatClickHandler(this, 2))

                            binding.footerView.setOnClickListener(ChatClickHandler(this, 3))

                            // This is the first read of viewModel, which creates it through the
                            // factory. Both observers are tied to this activity's lifecycle, so
                            // LiveData delivers updates only while the activity is at least
                            // started and removes them on destroy.
                            viewModel.chat.chatList.observe(this, LambdaObserver(25, DemoHandler(this, 0)))
                            viewModel.chat.status.observe(this, LambdaObserver(25, DemoHandler(this, 1)))
                            return
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Halts speech without releasing the engine. If speak was never called, this still builds the
     * TtsEngine first.
     */
    override fun stop() {
        val textToSpeech = textToSpeechLazy.value
        textToSpeech.tts?.stop()
    }

    companion object {
        /** The constant the screen's click handlers (ChatClickHandler) read before each action. */
        const val emptyCount: Int = 0
    }
}
