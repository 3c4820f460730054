/*
 * Shows a PDF handed over as intent data, clip data or a PDF_URI extra, and adds search over OCR
 * text, a PDF tools menu and timed blocker ads. initialize checks that the uri can be opened. On a
 * background coroutine it then has the view model resolve a file path, sets the searcher's
 * callbacks, and either renders the file or asks for a password. When the viewer reports a load,
 * importPDF runs OCR on the page images if no OCR text exists yet, and matches are drawn from the
 * viewer's onDraw hook. The observed user plan decides the banner and upgrade row and schedules
 * the blocker-ad fragments. onCreate must assign the injected fields and the view model before
 * addObservers and initialize, because both read them.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.cloud.signin.DateConverter
import app.docs.callbacks.PdfManager
import java.io.File
import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.auth.TokenManager
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.RemoteConfigHelper
import app.config.getFilePath
import app.databinding.ActivityPdfViewBinding
import app.databinding.OcrProgressBinding
import utils.MiscUtils
import app.di.PlanRepository
import app.editor.pages.PageSize
import app.editor.pages.PdfOcrSearcher
import app.mironor.ksearch.ocr.OCRProcessor
import app.mironor.ksearch.ocr.OcrText
import app.pdftools.ScanCodeTracker as PdfToolsLimitUtil
import app.folder.cache.CachedFolder
import pdftools.PdfToolType
import app.plan2.UserPlanRecord
import androidx.preference.PreferenceManager
import ads.ShareDialogs
import app.utils.ToastUtils
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.FileNotFoundException
import java.util.Date
import javax.inject.Inject
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import mironor.scanner.docs.pdf.ui.splash.SplashActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity
import kotlinx.coroutines.withContext
import app.business.CommonUtils

class PdfViewActivity : BaseActivity() {
    //blocker ad
    private lateinit var blockerAdFragment30s: BlockerAdBlankFragment
    /**
     * Both blocker fragments are created, and recreated on every call, only in showBlockerAds.
     * onBackPressed reads blockerAdFragment30s only when userPlan is set with showAds, and that
     * plan emission is where the observer calls showBlockerAds.
     */
    private lateinit var blockerAdFragment3min: BlockerAdBlankFragment
    /**
     * Set to true in three places (the 30 s path, the 15 s step of the 3 min path, and a back
     * press) and never reset. Once set, a back press no longer shows an ad.
     */
    private var blockerAdShown = false

    /**
     * A non-empty page list means the password opened the file, so the file is rendered with that
     * password. An empty list sends the user back to the password dialog.
     */
    private fun renderOrShowPassword(imageUris: ArrayList<String>, file: File, password: String) {
        if (imageUris.size > 0) {
            renderPdf(file, password)
        } else {
            showPasswordDialog(file)
        }
    }

    /**
     * Loads the ad right away but adds the fragment only after 30 s. blockerAdShown is checked
     * again after the wait, because a back press during the wait may already have shown the same
     * fragment. The isAdded guard stops the one instance from being added twice.
     */
    private suspend fun showBlockerAd30s() {
        if (!blockerAdShown) {
            blockerAdFragment30s.loadBlockerAd(
                this,
                "YOUR_BACK_PRESS_AD_UNIT_ID",
                "blocker_pdf_viewer_back_press",
                null
            )

            //wait 30 seconds, then show the ad
            lifecycleScope.launch(Dispatchers.IO) {
                // The wait runs off the main thread. The fragment transaction is then moved to
                // Main, because fragment transactions must run on the main thread.
                delay(30 * 1000)
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!blockerAdShown) {
                        blockerAdShown = true
                        if (!blockerAdFragment30s.isAdded) {
                            supportFragmentManager.beginTransaction()
                                .run {
                                    // Container id 0 attaches the fragment to no view container.
                                    // The tag here is the DateConverter class name, while
                                    // showBlockerAds tags its fragments with the
                                    // BlockerAdBlankFragment class name.
                                    add(
                                        0,
                                        blockerAdFragment30s,
                                        DateConverter::class.java.getName()
                                    )
                                    // The commit may happen after the delay, once the activity's
                                    // state is saved. A plain commit would throw there; this one
                                    // goes ahead, and the addition may be lost on restore.
                                    commitAllowingStateLoss()
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the 30 s path, this does not check blockerAdShown first. After 15 s it marks the flag
     * and adds the fragment if it is not already added.
     */
    private suspend fun showBlockerAd3min() {
        blockerAdFragment3min.loadBlockerAd(this, "YOUR_3MIN_AD_UNIT_ID", "blocker_pdf_viewer_3min", null)

        //wait 15 seconds, then show the ad
        lifecycleScope.launch(Dispatchers.IO) {
            delay(15 * 1000)
            // The flag is set off the main thread, before the main-thread add runs. A back press
            // in between therefore skips its own ad even though this one is not on screen yet.
            blockerAdShown = true
            lifecycleScope.launch(Dispatchers.Main) {
                if (!blockerAdFragment3min.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .run {
                            add(0, blockerAdFragment3min, DateConverter::class.java.getName())
                            commitAllowingStateLoss()
                        }
                }
            }
        }
    }

    /**
     * loadPdfPages runs on the calling thread and blocks it. Only the render or dialog choice is
     * sent to Main. postValue works from any thread, but it may land before the launched render
     * runs.
     */
    private fun processPasswordFile(file: File, password: String) {
        val tempImageUris: ArrayList<String> = PdfManager.getInstance().loadPdfPages(
            Uri.parse(file.getAbsolutePath()),
            this,
            true,
            password,
            null
        )
        lifecycleScope.launch(Dispatchers.Main) {
            renderOrShowPassword(
                tempImageUris,
                file,
                password
            )
        }
        viewModel.isProcessing.postValue(false)
    }
    /**
     * Created in onCreate. onOptionSelected asks it whether a tool may run, and onActivityResult
     * reports finished tools to it through launchCheck(..., true).
     */
    lateinit var pdfToolsLimitUtil:PdfToolsLimitUtil
    lateinit var binding: ActivityPdfViewBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PdfViewerViewModel

    /**
     * Set once in initialize. It is then used for the password check and for reloading the file
     * when the search text is cleared.
     */
    lateinit var uri: Uri

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var countryCodeProvider: CountryDetector

    @Inject
    lateinit var profileRepository: PlanRepository

    @Inject
    lateinit var tempTokenManager: TokenManager

    /**
     * Assigned by the userPlan observer. onBackPressed checks ::userPlan.isInitialized because a
     * back press can come before the first emission.
     */
    private lateinit var userPlan:UserPlanRecord

    @Inject
    lateinit var ocrProcessor: OCRProcessor

    /**
     * Updated on each page scroll while search is off. showBlockerAds compares it with now minus 3
     * minutes to decide that the reader has been idle.
     */
    var lastScroll= Date()

    /**
     * Kept so that each page change can cancel the previous toast before showing a new one,
     * instead of queueing them.
     */
    private var pageCountToast: Toast? = null

    /**
     * Set by the first back press that shows the blocker ad and never cleared. The next back press
     * then leaves through super.onBackPressed.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * True while the search bar is open. While it is true, taps do not toggle the toolbar, page
     * toasts are not shown and scrolling does not schedule ads.
     */
    var isSearchOn = false

    /**
     * dismissSnackBar expects target.element to be null or a Snackbar. Null does nothing, and any
     * other type makes the cast throw ClassCastException.
     */
    companion object {
        /** A snackbar's dismiss button (ActionClickListener 8): the snackbar held in target, if any. */
        @JvmStatic
        fun dismissSnackBar(target: kotlin.jvm.internal.Ref.ObjectRef<Any?>, view: android.view.View?) {
            (target.element as com.google.android.material.snackbar.Snackbar?)?.dismiss()
        }

        const val PARAMETER_SCALING_FACTOR = 1
        const val MAX_NUM_TASKS = 1
        const val PARAMETER_SHOW_KEYBOARD ="showkeyboard"
        const val RESULT_CODE_MERGE_PDF = 2000
        const val RESULT_CODE_VIEW_PDF = 2006
        const val RESULT_CODE_ADD_PASSWORD = 2007
        const val RESULT_CODE_ADD_SIGNATURE_COMPLETED = 2010
        /**
         * REQUEST_CODE_COMPRESS_PDF and REQUEST_CODE_EDIT_PDF are matched in onActivityResult. The
         * other tools use the literal codes 2001, 2003, 2004 and 2008, which must stay distinct
         * from the values here.
         */
        const val REQUEST_CODE_COMPRESS_PDF = 2009
        const val REQUEST_CODE_EDIT_PDF = 2011

        /** The search field's editor action, as its listener runs it: any action searches and is consumed. */
        @JvmStatic
        fun onSearchEditorAction(activity: PdfViewActivity, textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // Returning true marks the action as handled. initialize installs an equivalent lambda
            // on etSearch directly.
            activity.onSearchBtnClicked()
            return true
        }
    }

    /**
     * Maps an OCR bounding box, measured on the image the searcher used, onto the displayed page,
     * then scales it by zoom. For example, with an OCR page 1000 wide, a displayed page 500 wide
     * and zoom 2, scaleX is 0.5. A box left of 200 then becomes 100, and then 200 after zoom.
     */
    private fun highlightText(box: OcrText.Coordinates, canvas: Canvas) {
        // Paint object for drawing rectangles
        val paint = Paint()
        paint.color = Color.parseColor("#33FF0000") // Semi-transparent red color
        paint.style = Paint.Style.FILL // Fill the rectangle

        // Get the underlying PDF page size (in PDF points)
        val pdfSize = binding.pdfView.getPageSize(binding.pdfView.currentPage)
        val pageSize =PageSize(pdfSize.width, pdfSize.height)

        // With no size stored in the searcher, px equals pageSize and both scales are 1. Each cast
        // of viewModel.searcher to PdfOcrSearcher in this class throws ClassCastException if the
        // view model holds another searcher type.
        val px = (viewModel.searcher as PdfOcrSearcher).pageSize ?: pageSize

        // viewWidth and viewHeight hold the page size reported by pdfView.getPageSize, not the
        // view's pixel size.
        val viewWidth = pageSize.width
        val viewHeight = pageSize.height
        // This is the View's rotation in degrees. Only exactly 0, 90, 180 or 270 are accepted; any
        // other value, such as -90 or a mid-animation 45, throws from inside the draw callback.
        val rotation = binding.pdfView.rotation
        val zoom = binding.pdfView.zoom

        val scaleX = viewWidth / px.width
        val scaleY = viewHeight / px.height

        // Calculate the transformed rectangle
        val rect = when (rotation) {
            0f -> { // No rotation
                Rect(
                    (box.left * scaleX).toInt(),
                    (box.top * scaleY).toInt(),
                    (box.right * scaleX).toInt(),
                    (box.bottom * scaleY).toInt()
                )
            }

            // At 90 degrees, x is taken from the distance to the bottom edge. For example, with
            // px.height 800, box top 100 and bottom 200 at scale 1, left becomes 600 and right
            // becomes 700. y comes from the box's left and right.
            90f -> { // 90-degree rotation
                Rect(
                    ((px.height - box.bottom) * scaleY).toInt(),
                    (box.left * scaleX).toInt(),
                    ((px.height - box.top) * scaleY).toInt(),
                    (box.right * scaleX).toInt()
                )
            }

            // At 180 degrees both axes are mirrored. For example, with px.width 600, a box from
            // left 100 to right 200 spans 400 to 500.
            180f -> { // 180-degree rotation
                Rect(
                    ((px.width - box.right) * scaleX).toInt(),
                    ((px.height - box.bottom) * scaleY).toInt(),
                    ((px.width - box.left) * scaleX).toInt(),
                    ((px.height - box.top) * scaleY).toInt()
                )
            }

            // At 270 degrees, x comes from the box's top and bottom. y is mirrored from the page
            // width.
            270f -> { // 270-degree rotation
                Rect(
                    (box.top * scaleY).toInt(),
                    ((px.width - box.right) * scaleX).toInt(),
                    (box.bottom * scaleY).toInt(),
                    ((px.width - box.left) * scaleX).toInt()
                )
            }

            else -> throw IllegalStateException("Unsupported rotation: $rotation")
        }

        // Adjust rectangle coordinates based on the current zoom level
        val zoomedRect = Rect(
            (rect.left * zoom).toInt(),
            (rect.top * zoom).toInt(),
            (rect.right * zoom).toInt(),
            (rect.bottom * zoom).toInt()
        )

        // Rotate around the page centre and draw the highlight
        canvas.save()
        // The canvas is rotated about the unzoomed page centre by the same angle. save and restore
        // keep that rotation from leaking into later drawing on this canvas.
        canvas.rotate(rotation, viewWidth / 2f, viewHeight / 2f)
        canvas.drawRect(zoomedRect, paint)
        canvas.restore()
    }

    /**
     * Called from the viewer's onLoad, so every renderPdf call leads back here. The OCR step is
     * skipped once the searcher holds OCR text, so reloads after clearing a search reuse the
     * earlier text.
     */
    private fun importPDF(uri: String,password: String?,fileName: String) {
        // The first page's displayed size serves as the reference size for OCR of every page
        // image.
        viewModel.startPdfImportAsync(password,uri,fileName,this) { images->
            val pageSize = binding.pdfView.getPageSize(0)

            val searcher = viewModel.searcher as PdfOcrSearcher
            if(searcher.ocrTexts.size<=0){
                val ps =PageSize(pageSize.width,pageSize.height)
                searcher.ocrImageFiles(images, ps, images.size)
            }

            withContext(Dispatchers.Main) {
            }
        }
    }


    /**
     * Wires the UI and resolves the document. It must run after binding, the injected fields and
     * viewModel are set, and it returns early, finishing the activity, when the uri cannot be
     * opened.
     */
    fun initialize(){
        analyticsUtils.sendCountryEvent(0,"pdf-view-opened-external")

        // The bottom sheet reports the chosen tool to onOptionSelected. profileRepository is
        // passed in as well.
        binding.fabOptions.setOnClickListener {
            BottomSheetPdfOptions.show(this,
                {
                    onOptionSelected(it)
                },profileRepository)
        }

        binding.btnUpgrade.setOnClickListener {
            startActivity(Intent(this, PremiumTrialScreenActivity::class.java))
        }


        // A tap flips the toolbar and the FAB together. isToolbarVisible is flipped after the
        // slide starts, so the next tap reverses it.
        binding.pdfView.setOnClickListener {
            if(isSearchOn) return@setOnClickListener
            if (isToolbarVisible) {
                hideToolbar()
                binding.fabOptions.hide()
            } else {
                showToolbar()
                binding.fabOptions.show()
            }

            isToolbarVisible = !isToolbarVisible
        }

        // The app's own screens (the document's View PDF, the PDF tools) hand the PDF over as the
        // PDF_URI extra, a path or a uri, as the viewer's other version (PdfActivity) read it.
        if (intent.data == null && intent.clipData == null) intent.getStringExtra("PDF_URI")?.let {
            intent.data = if (it.startsWith("/")) Uri.fromFile(File(it)) else Uri.parse(it)
        }
        // Either data or at least one clip item must be present. Otherwise the !! throws
        // NullPointerException.
        uri =  if(intent.data!=null) {
            intent.data!!
        } else {
            intent.clipData?.getItemAt(0)?.uri!!
        }

        // Opening and closing a stream only probes that the uri can be read. A missing file, a
        // lost permission or an IllegalStateException all end in the same toast and finish.
        try {
            contentResolver.openInputStream(uri)?.close()
        } catch (e: FileNotFoundException) {
            ToastUtils.show(this, "File not found",null, Toast.LENGTH_LONG)
            finish()
            return
        } catch (e: SecurityException) {
            ToastUtils.show(this, "File not found",null, Toast.LENGTH_LONG)
            finish()
            return
        } catch (e: IllegalStateException) {
            ToastUtils.show(this, "File not found",null, Toast.LENGTH_LONG)
            finish()
            return
        }

        // All of this runs on IO. isProcessing is posted because this is not the main thread, and
        // the observer then shows the progress layout.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.isProcessing.postValue(true)

            val filePath = getFilePath(this@PdfViewActivity, uri)
            // initialize must finish first, because File(viewModel.filePath) below reads the path
            // it sets.
            viewModel.initialize(filePath)

            val searcher =viewModel.searcher as PdfOcrSearcher
            searcher.onSearchStarted={
            }
            searcher.onSearchFinished={
                SearchNoResultsHandler(this@PdfViewActivity)()
            }

            // a page with matches: the counter shows them, and the page is drawn again with its highlights
            searcher.onPageRendered={
                SearchResultHandler(this@PdfViewActivity)(searcher.searchResult)
                PageChangeHandler(this@PdfViewActivity)(it)
            }


             searcher.onTextReady={

             }

            val file = File(viewModel.filePath)

            // The password check stays on IO. Only the dialog or the render goes to Main, because
            // both touch views. A missing file clears the progress flag and shows a toast.
            if(file.exists()) {
                val isProtected = PdfManager.getInstance().isPasswordProtected(this@PdfViewActivity, uri)
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isProtected) {
                        showPasswordDialog(file)
                    } else {
                        renderPdf(file)
                    }
                }
            } else {
                viewModel.isProcessing.postValue(false)
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.show(this@PdfViewActivity, "File not found",null, Toast.LENGTH_LONG)
                }
            }


        }

        binding.btnSearch.setOnClickListener {
            onSearchBtnClicked()
        }

        // Every editor action, with any id or key event, starts a search and is consumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            onSearchBtnClicked()
            true
        }
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // When the text becomes blank and differs from the searcher's last query, the
                // searcher is reset and the PDF reloaded so old highlights are dropped. For
                // example, clearing the field after searching "tax" compares "" with "tax" and
                // reloads. Non-blank text shows the clear button.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.isBlank()) {
                        if(s.toString() != (viewModel.searcher as PdfOcrSearcher).query) {
                            // The reload uses the file PdfManager returns for uri and the stored
                            // passwordForPDF, so a protected file opens without asking again.
                            val file = PdfManager.getInstance().getPdfFile(this@PdfViewActivity, uri)

                            (viewModel.searcher as PdfOcrSearcher).reset()

                            renderPdf(file,viewModel.passwordForPDF)
                        }
                        hideResultCounter()
                        MiscUtils.hide(binding.ivCross)

                    } else {
                        MiscUtils.show(binding.ivCross)
                    }
                }

            }
        )

        // Setting empty text goes through onTextChanged's blank branch, which does the reset.
        binding.ivCross.setOnClickListener {
            binding.etSearch.setText("")
        }

        // The recognizer's answer comes back through voiceSearchResultLauncher, which fills the
        // field and searches.
        binding.ivMic.setOnClickListener {
            analyticsUtils.logEvent("select_item", "voice_search_clicked")
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            voiceSearchResultLauncher.launch(intent)
        }

        // searchResult supplies the page index to jump to. The counter is then refreshed from the
        // same result object.
        binding.resultCounterView.setBackListener {
            val coordinate =(viewModel.searcher as PdfOcrSearcher).searchResult.getPrevPageIndex()
            binding.pdfView.jumpTo(coordinate)
            binding.resultCounterView.update((viewModel.searcher as PdfOcrSearcher).searchResult)

        }

        binding.resultCounterView.setForwardListener {
            val coordinate =(viewModel.searcher as PdfOcrSearcher).searchResult.getNextPageIndex()
            binding.pdfView.jumpTo(coordinate)
            binding.resultCounterView.update((viewModel.searcher as PdfOcrSearcher).searchResult)
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each call reloads the whole view. defaultPage requires viewModel.currentPage to be non-null,
     * otherwise the !! throws. Because onPageChange stores the page, a reload returns to the page
     * last viewed.
     */
    fun renderPdf(file:File,password:String?=null) {
        inflateActionbar(file.name)

        // The onDraw hook is called per displayed page and draws that page's bounding boxes from
        // the current search result.
        binding.pdfView.fromFile(file)
            .password(password)
            .linkHandler(DefaultLinkHandler(binding.pdfView))
            .pageFitPolicy(FitPolicy.WIDTH)
            .fitEachPage(true)
            .swipeHorizontal(false)
            .onDraw{canvas, pageWidth, pageHeight, displayedPage ->
                (viewModel.searcher as PdfOcrSearcher).searchResult.getBoundingBoxes(displayedPage)?.forEach {
                    highlightText(
                        it,canvas
                    )
                }
            }
            .onLoad{

                importPDF(
                    file.absolutePath,
                    password,
                    fileName = file.name
                )
            }
            .enableSwipe(true)
            .enableDoubletap(true)
            .spacing(5)
            .defaultPage(viewModel.currentPage.value!!)
            .onPageChange { page, pageCount ->
                pageCountToast?.cancel() // Cancel If exists

               // The if guards only the new toast; the cancel above always runs. page is
               // zero-based, so page 0 of 12 is shown as 1 and 12 through R.string.page_count.
               if(!isSearchOn)
               pageCountToast = ToastUtils.show(this,
                       getString(R.string.page_count, page + 1, pageCount)
                   , null, Toast.LENGTH_SHORT)

                viewModel.currentPage.value = page
            }
            .onPageScroll { currentPage, positionOffset ->
                if(!isSearchOn) {
                    // Every scroll event stamps lastScroll and calls showBlockerAds. Each call
                    // rebuilds both fragments and starts a new pair of idle checks.
                    lastScroll= Date()
                   // The FAB is extended by showResultCounter; scrolling shrinks it back.
                   if(binding.fabOptions.isExtended) binding.fabOptions.shrink()
                    lifecycleScope.launch(Dispatchers.Main) {
                        showBlockerAds()
                    }
                }
            }
            .antialiasing(true)
            .enableAnnotationRendering(true)
            .load()
    }

    /**
     * The gates run in order: the plan allows search, the user is signed in, the query is not
     * blank, and it differs from the last query. When OCR text is not ready yet, only the "getting
     * ready" panel is shown, and this method keeps no copy of the query.
     */
    private fun  onSearchBtnClicked(){
        if(viewModel.isSearchAllowed){
            if(!(viewModel.isUserLoggedIn())){
                startActivity(Intent(this, SignInActivity::class.java))
                return
            }
            val query = binding.etSearch.text.toString().trim()

            if(query.isBlank()){
                ToastUtils.show(this, "Search text cannot be blank", null, Toast.LENGTH_LONG)
                return
            }
            // For example, pressing search twice for "invoice" does nothing the second time,
            // because startSearching stored "invoice" as the searcher's query.
            if (query == (viewModel.searcher as PdfOcrSearcher).query)
                return

            val imm = binding.etSearch.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            binding.pdfView.requestFocus()
            (viewModel.searcher as PdfOcrSearcher).reset()

            // startSearching runs on IO and switches to Main itself for its UI update.
            if((viewModel.searcher as PdfOcrSearcher).ocrTexts.size>0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    startSearching(query)
                }
            } else
                binding.ocrProgress.showDocumentGettingReady()
        }else{
            // Users whose plan lacks search get the upsell sheet. Its action opens PlansActivity
            // through planActivityLauncher with SOURCE "super_search_in_reader".
            BottomSheetGetInAppSuperSearch.show(this) {
                val intent = Intent(this, PlansActivity::class.java)
                intent.putExtra("SOURCE","super_search_in_reader")
                planActivityLauncher.launch(intent)
            }
        }
    }
    /**
     * registerForActivityResult must be called before the activity is started. Declaring the
     * launcher as a field initializer meets that rule.
     */
    private val planActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {

            lifecycleScope.launch(Dispatchers.IO){
            }

        }



    fun showResultCounter(){

        MiscUtils.show(binding.resultCounterView)
        binding.fabOptions.extend()
        MiscUtils.hide(binding.ocrProgress.root)
    }

    private fun hideResultCounter(){

        MiscUtils.hide(binding.resultCounterView)
        MiscUtils.hide(binding.ocrProgress.root)
    }

    // Variables for toolbar visibility (for actionbar)
    private var isToolbarVisible = true
    /**
     * Slides from the current layout height to the theme's action bar height. The layout must
     * contain R.id.toolbar, or the !! throws.
     */
    private fun showToolbar() {
        val layout = findViewById<View>(R.id.toolbar)!!
        slideView(layout, layout.layoutParams.height, actionBarHeight)
    }

    /**
     * Collapses the toolbar to height 0 by the same animation.
     */
    private fun hideToolbar() {
        val layout = findViewById<View>(R.id.toolbar)!!
        slideView(layout, layout.layoutParams.height, 0)
    }

    /**
     * Animates layoutParams.height over 300 ms and requests a layout on each frame. The
     * AnimatorSet is used to apply the accelerate-decelerate interpolator.
     */
    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        val slideAnimator = ValueAnimator
            .ofInt(currentHeight, newHeight)
            .setDuration(300)

        slideAnimator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }

        val animationSet = AnimatorSet()
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet
            .play(slideAnimator)
        animationSet.start()
    }

    /**
     * The order matters. The binding is inflated, the fields are assigned, then the view model,
     * then pdfToolsLimitUtil, then observers, and only then initialize.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewBinding.inflate(layoutInflater)


        setContentView(binding.root)
        // The component's injection of this screen: its fields from the app component, as the
        // other screens take them.
        val appComponent = MironorApp.appComponent
        // The component's providers return general types, which are cast here. A cast throws if
        // the component supplies something else.
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        analyticsUtils = appComponent.analyticsUtils()
        countryCodeProvider = appComponent.countryCodeProvider()
        profileRepository = appComponent.profileRepositoryProvider.get()
        tempTokenManager = appComponent.syncServiceProvider.get() as TokenManager
        // The OCR processor is built directly, not taken from the component.
        ocrProcessor = OCRProcessor()
        disableBlockerAd()

        analyticsUtils.logEvent("select_content","viewPDF")
        // ViewModelProvider returns the same PdfViewerViewModel across configuration changes of
        // this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PdfViewerViewModel::class.java)

        pdfToolsLimitUtil = PdfToolsLimitUtil(
            this,lifecycleScope,profileRepository,analyticsUtils,sharedPreferences,countryCodeProvider)
        // The observers are attached before initialize, so the isProcessing value it posts drives
        // the progress layout.
        addObservers()
        initialize()

        // Sets the maximum and middle zoom limits the viewer uses for zooming.
        binding.pdfView.setMaxZoom(10.0f);
        binding.pdfView.setMidZoom(3.0f);
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        return true
    }

    /**
     * The temporary-folder test uses == true, so a null isTemporary counts as not temporary.
     */
    override fun onDestroy() {
        super.onDestroy()
        val curDocument = viewModel.curDocument
        if (curDocument != null && curDocument.folder.isTemporary == true) {
            // A standalone scope is used because lifecycleScope is cancelled at destroy. The
            // deletion can therefore outlive the activity.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteCurrentDocument()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        // getItemId() returns the item ID of the clicked menu item
        when (item.getItemId()) {
            android.R.id.home -> {
                // Handle the back button
                onBackPressed()
            }
            // CLEAR_TASK together with NEW_TASK replaces the current task. The splash screen
            // starts with ACTION_VIEW on the viewer's file path and with read permission granted.
            R.id.action_open_with ->
            {
                val intentSplash = Intent(this, SplashActivity::class.java)
                intentSplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intentSplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentSplash.action = Intent.ACTION_VIEW
                intentSplash.data = Uri.parse(viewModel.filePath)
                intentSplash.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                startActivity(intentSplash)
            }
            // Without search rights the upsell sheet opens. Otherwise the search bar replaces the
            // toolbar and FAB and the keyboard is shown. The click is logged in both cases.
            R.id.action_search ->{
                if(!viewModel.isSearchAllowed){


                    BottomSheetGetInAppSuperSearch.show(this) {
                        val intent = Intent(this, PlansActivity::class.java)
                        intent.putExtra("SOURCE","super_search_in_reader")
                        planActivityLauncher.launch(intent)
                    }
                } else {
                    hideToolbar()
                    binding.rlSearchLayout.visibility=View.VISIBLE
                    binding.fabOptions.hide()
                    binding.etSearch.requestFocus()
                    showKeyboard()
                    isSearchOn=true

                }

                analyticsUtils.logEvent("select_item","search_clicks", "search_in_reader")
            }

            R.id.action_share->{
               sharePdf()
            }
        }
        // Returns true for every item, whether or not the when handled it.
        return true
    }

    /**
     * Shares the view model's file path as a one-item list, titled with the file name.
     */
    private fun sharePdf(){
        val file=File(viewModel.filePath)
        val files=ArrayList<String>()
        viewModel.isProcessing.value=true
        files.add(viewModel.filePath)
        viewModel.isProcessing.value=false
        ShareDialogs.sharePdfFiles(files,file.name,this)
        analyticsUtils.logEvent("select_item", "shareDoc", "openpdf")
    }



    /**
     * A back press has three outcomes. An open search bar is closed. With ads on and no blocker
     * shown yet, the 30 s fragment is shown and the next press leaves. In every other case the
     * activity leaves at once.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            if(binding.rlSearchLayout.isVisible){
                MiscUtils.hide(binding.rlSearchLayout)
                showToolbar()
                binding.fabOptions.show()
                val imm = binding.etSearch.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                isSearchOn=false
                // Empty text runs the blank branch of the text watcher, which resets the search
                // and reloads if a query was active.
                binding.etSearch.setText("")

            }else {
                // The userPlan isInitialized check stops a back press before the first plan
                // emission from reading the uninitialized userPlan.
                if (::userPlan.isInitialized && userPlan.showAds && !blockerAdShown) {
                    // Dispatchers.Main queues the block instead of running it right away, so
                    // blockerAdShown is checked again when it runs.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (!blockerAdShown) {
                            blockerAdShown = true
                            if (!blockerAdFragment30s.isAdded) {
                                val ft = supportFragmentManager.beginTransaction()
                                ft.add(
                                    0,
                                    blockerAdFragment30s,
                                    DateConverter::class.java.name
                                )
                                ft.commitAllowingStateLoss()
                            }
                        }


                    }
                    // The flag is set before the queued add runs. Any later back press finishes
                    // the activity.
                    doubleBackToExitPressedOnce = true
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * launchWhenCreated runs the block only while the activity is at least CREATED. A denied limit
     * check or a missing curDocument stops the block before any tool opens.
     */
    fun onOptionSelected(selected: PdfToolType) {
        lifecycleScope.launchWhenCreated {
            // fetchForCode receives the continuation and either returns the value directly or
            // suspends and resumes later. The result must be a Boolean, or the cast throws.
            val success = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { PdfToolsLimitUtil.fetchForCode(pdfToolsLimitUtil, selected, it) } as Boolean
            if (!success) return@launchWhenCreated

            val document = viewModel.curDocument ?: return@launchWhenCreated



            // Each listed tool gets its own screen or dialog. Any other PdfToolType is ignored.
            when (selected) {

                PdfToolType.PDF_EDIT -> {
                    openSelectPageActivityForEdit(document.folder.id)

                }

                PdfToolType.DIGITAL_SIGNATURE -> {
                    document.folder.id?.let { openSelectPageActivityFromSignature(it) }

                }

                PdfToolType.SPLIT -> {
                    splitPdf(document.folder.id)
                }

                PdfToolType.COMPRESS -> compress(document)

                PdfToolType.PDF_TO_IMAGE -> {
                    pdfToImg(document.folder.id)

                }

                PdfToolType.ADD_PASSWORD -> addPasswordFlow(document)

                PdfToolType.REARRANGE_PDF -> {
                    rearrange(document.folder.id)
                }

                else -> {}
            }
        }
    }

    /**
     * 2008 is both the "flag" extra and the request code. onActivityResult's 2008 branch opens the
     * returned document.
     */
    private suspend fun openSelectPageActivityFromSignature(documentId:Long){
        analyticsUtils.logEvent("select_item", "addSignaturePdfTool", "readertools")
        val intent = Intent(this, SelectPageActivity::class.java)
        val bundle = Bundle()

        intent.putExtra("DOCUMENT_ID",documentId)
        intent.putExtra("flag", 2008)
        intent.putExtra("isExternalDocument", true)
        intent.putExtras(bundle)

        withContext(Dispatchers.Main) {
            startActivityForResult(intent, 2008)
        }
    }

    /**
     * A null id starts nothing. The "flag" extra is 2018, but the request code is
     * REQUEST_CODE_EDIT_PDF, whose result opens the returned document.
     */
    private suspend fun openSelectPageActivityForEdit(documentId:Long?){
        if (documentId != null) {
            val intent = Intent(this, SelectPageActivity::class.java)
            val bundle = Bundle()

            intent.putExtra("DOCUMENT_ID",documentId)
            intent.putExtra("flag", 2018)
            intent.putExtra("isExternalDocument", false)
            intent.putExtra("pdfToolCode",PdfToolType.PDF_EDIT.pdfToolCode)

            intent.putExtras(bundle)

            withContext(Dispatchers.Main) {
                startActivityForResult(intent, REQUEST_CODE_EDIT_PDF)
            }
        }
    }

    /**
     * The dialog must be shown on Main. It receives the document wrapped with this activity in
     * AddPasswordFlowInputs.
     */
    private suspend fun addPasswordFlow(document: CachedFolder) {
        analyticsUtils.logEvent("select_item", "addPassword", "readertools")


        withContext(Dispatchers.Main) {


            ShareDialogs.showAddPasswordDialog(this@PdfViewActivity,
                AddPasswordFlowInputs(document, this@PdfViewActivity)
            )
        }
    }

    /**
     * Called on binding.ocrProgress, so root and binding.ocrProgress.root are the same view.
     */
    private fun OcrProgressBinding.showDocumentGettingReady(){
        tvStatus.text="Document getting ready for super search"
        MiscUtils.hide(tvInfo)
        MiscUtils.hide(tvSuperSearchLabel)
        MiscUtils.show(binding.ocrProgress.root)
    }

    /**
     * Runs on IO from onSearchBtnClicked. Only a search with at least one match counts toward
     * usage: "tax" with 3 matches calls updateUsage once, while 0 matches calls nothing.
     */
    suspend fun startSearching(query: String,) {

        if (query.isEmpty()) {
           return
        }

        withContext(Dispatchers.Main) {

            binding.ocrProgress.showPerformingSearch()
        }

        with(viewModel.searcher as PdfOcrSearcher) {
            if (query.isNotEmpty()) {
                this.query = query
                // Clearing isCancelled keeps an earlier cancellation from stopping this search.
                isCancelled.set(false)

                search()
            }

            val textMatches = searchResult.resultCount

            if (textMatches > 0) {
                viewModel.updateUsage()

            }
        }

        analyticsUtils.logEvent("select_item", "textsearch", (viewModel.searcher as PdfOcrSearcher).query)

    }

    /**
     * The status shows the field's raw text, not the trimmed query that was searched.
     */
    private fun OcrProgressBinding.showPerformingSearch() {
        tvStatus.text=
            "Searching '${binding.etSearch.text}' with"

        MiscUtils.show(tvInfo)
        MiscUtils.show(tvSuperSearchLabel)
        MiscUtils.show(binding.ocrProgress.root)
    }


    /**
     * Split, PDF to image and rearrange put the flag in a Bundle merged by putExtras, so it
     * arrives as a normal intent extra. Their request codes have no branch in onActivityResult, so
     * their results are dropped.
     */
    private suspend fun splitPdf(documentId:Long?){
        analyticsUtils.logEvent("select_item", "splitPDF", "readertools")
        val intent = Intent(this, SelectPageActivity::class.java)
        val bundle = Bundle()

        intent.putExtra("DOCUMENT_ID",documentId)
        bundle.putInt("flag", 2001)
        intent.putExtras(bundle)
        withContext(Dispatchers.Main) {
            startActivityForResult(intent, 2001)
        }
    }

    private suspend fun pdfToImg(documentId:Long?){
        analyticsUtils.logEvent("select_item", "pdfToImage", "readertools")

        val intent = Intent(this, SelectPageActivity::class.java)
        val bundle = Bundle()

        intent.putExtra("DOCUMENT_ID",documentId)
        bundle.putInt("flag", 2004)
        intent.putExtras(bundle)

        withContext(Dispatchers.Main) {
            startActivityForResult(intent, 2004)
        }

    }

    private suspend fun rearrange(documentId:Long?){
        analyticsUtils.logEvent("select_item", "rearrangePDF", "readertools")

        val intent = Intent(this, SelectPageActivity::class.java)
        val bundle = Bundle()

        intent.putExtra("DOCUMENT_ID",documentId)
        bundle.putInt("flag", 2003)
        intent.putExtras(bundle)
        withContext(Dispatchers.Main) {
            startActivityForResult(intent, 2003)
        }

    }

    /**
     * Builds a fresh PDF from the document's page images, skipping entries with no path, into
     * cacheDir/mironor_cache. The compress screen then receives that PDF's path. displayName must
     * be non-null or the !! throws.
     */
    private suspend fun compress(document: CachedFolder) {
        // isProcessing is posted here and cleared after the PDF is built, so the progress layout
        // covers the build.
        viewModel.isProcessing.postValue(true)
        analyticsUtils.logEvent("select_item", "compressPDF", "readertools")
        val intent = Intent(this, CompressPDFActivity::class.java)

        // Every entry must be a FileEntry, or the cast throws. Entries with a null path are
        // dropped.
        val images = document.entries.mapNotNull {
            (it as app.folder.cache.FileEntry).path
        }.toCollection(ArrayList())

        val watermark = sharedPreferences.getStringOr(getString(R.string.watermark_key), "")

        val pdfOutputFolder = File(cacheDir, "mironor_cache").absolutePath

        // The border and page-number flags come from the default preferences, with false when
        // unset. The folder's password is passed through with the images.
        val filePath = PdfManager.getInstance().createPdfFromImages(
            images,
            watermark,
            pdfOutputFolder,
            document.folder.displayName!!,
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context).getBoolean(getString(R.string.page_border_key), false),
            PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context).getBoolean(getString(R.string.page_number_key), false),
            document.folder.folderPassword
        )
        viewModel.isProcessing.postValue(false)
        val bundle = Bundle()
        intent.putExtra("DOCUMENT_ID", document.folder.id)
        // CompressPDFActivity receives the newly built PDF's path under "uri", together with the
        // folder id.
        intent.putExtra("uri", filePath)
        intent.putExtras(bundle)

        withContext(Dispatchers.Main) {
            startActivityForResult(intent, REQUEST_CODE_COMPRESS_PDF)

        }
    }

    /**
     * userPlan must be initialized, because both fragments are built from it. The first check runs
     * at once and the second after 180001 ms. Each shows its fragment only if lastScroll is older
     * than 3 minutes. When called from a scroll, lastScroll was just stamped, so only the delayed
     * check can fire. It fires if no scroll happened in between: stamp t=0, check at t=180001, 0 <
     * 1.
     */
    private fun showBlockerAds() {
        blockerAdFragment30s =  BlockerAdBlankFragment.newInstance(
            userPlan.name,
            userPlan.blockerAdText,
            userPlan.blockerAdTitleText
        )
        blockerAdFragment30s.isCancelable = false
        blockerAdFragment3min =  BlockerAdBlankFragment.newInstance(
            userPlan.name,
            userPlan.blockerAdText,
            userPlan.blockerAdTitleText
        )
        blockerAdFragment3min.isCancelable = false
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleScope.launch(Dispatchers.Main){
                // The IO launch only starts a Main launch, so the check and the transaction run on
                // the main thread.
                if(lastScroll.time <(Date().time - 1000 * 60 *3)){
                    if (!blockerAdFragment30s.isAdded) {
                        val ft = supportFragmentManager.beginTransaction()
                        ft.add(
                            0,
                            blockerAdFragment30s,
                            BlockerAdBlankFragment::class.java.name
                        )
                        ft.commitAllowingStateLoss()
                        binding.adView.visibility = View.VISIBLE
                        binding.upgradeDivider.visibility = View.GONE
                        binding.upgradeLayout.visibility = View.GONE
                    }
                }
            }

        }
        // Each call, one per scroll event, leaves its own delayed check running.
        lifecycleScope.launch(Dispatchers.IO){
            // Waits just over 180000 ms (3 minutes) before running the same idle check with the
            // second fragment.
            delay(1000L * 60 * 3 + 1)
            lifecycleScope.launch(Dispatchers.Main){
                if(lastScroll.time <(Date().time - 1000 * 60 *3)){
                    if (!blockerAdFragment3min.isAdded) {
                        val ft = supportFragmentManager.beginTransaction()
                        ft.add(
                            0,
                            blockerAdFragment3min,
                            BlockerAdBlankFragment::class.java.name
                        )
                        ft.commitAllowingStateLoss()
                        binding.adView.visibility = View.VISIBLE
                        binding.upgradeDivider.visibility = View.GONE
                        binding.upgradeLayout.visibility = View.GONE
                    }
                }
            }
        }

    }

    private fun addObservers() {
        // The progress layout follows isProcessing: VISIBLE for true, GONE for false.
        viewModel.isProcessing.observe(this) {

            if(it)
                binding.progressLayout.visibility = View.VISIBLE
            else
                binding.progressLayout.visibility = View.GONE

        }
        // Every plan emission reschedules the blocker ads when showAds is set.
        viewModel.userPlan.observe(this) {
            // A null plan makes the !! throw.
            userPlan=it!!
            if(it.showAds){

                showBlockerAds()
                if (it.everPremium) {
                    binding.adView.visibility = View.VISIBLE
                    binding.upgradeLayout.visibility = View.GONE
                    binding.upgradeDivider.visibility = View.GONE
                } else {
                    binding.adView.visibility = View.GONE

                    // The upgrade row replaces the banner only when the remote config value is not
                    // "wrong_value" and a temp token exists. Otherwise the banner is shown.
                    if ((RemoteConfigHelper.getConfigString(
                            "pdf_viewer_plan_cta_details"
                        ) != "wrong_value") && (tempTokenManager.getTempToken() != null)) {
                        binding.btnUpgrade.text = RemoteConfigHelper.getConfigString(
                            "pdf_viewer_plan_cta_details")
                        binding.upgradeLayout.visibility = View.VISIBLE
                        binding.upgradeDivider.visibility = View.VISIBLE
                    } else {
                        binding.adView.visibility = View.VISIBLE
                        binding.upgradeLayout.visibility = View.GONE
                        binding.upgradeDivider.visibility = View.GONE
                    }
                }
            }else{
                binding.upgradeDivider.visibility = View.GONE
                binding.adView.visibility = View.GONE
                binding.upgradeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The password entered is stored in the view model so that later reloads, such as clearing a
     * search, reuse it. The second callback renders without a password.
     */
    fun showPasswordDialog(file:File){
        app.pdftools.PdfToolHelpers.showPasswordDialog(
            this,
            { password ->
                viewModel.passwordForPDF = password
                // The IO launch switches straight to Main, so renderPdf always runs on the main
                // thread.
                lifecycleScope.launch(Dispatchers.IO){
                    withContext(Dispatchers.Main) {
                        renderPdf(file,password)
                    }
                }

            },
            {
                lifecycleScope.launch(Dispatchers.IO){
                    withContext(Dispatchers.Main) {
                        renderPdf(file)
                    }
                }
            })
    }

    /**
     * Only RESULT_OK results are handled. Compress and signature results report usage through
     * launchCheck; edit results only open the returned document.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {

                REQUEST_CODE_COMPRESS_PDF -> {
                    pdfToolsLimitUtil.launchCheck(PdfToolType.COMPRESS,true)

                }

                // The signature path needs an "id" extra. getLongExtra's default of -1 is then
                // rejected by openDoc.
                2008->{

                    if(data!=null && data.hasExtra("id")) {
                        pdfToolsLimitUtil.launchCheck(PdfToolType.DIGITAL_SIGNATURE,true)

                        openDoc(data.getLongExtra("id",-1))
                    }
                }
                // Edit results open the document without a launchCheck report.
                REQUEST_CODE_EDIT_PDF->{
                    if(data!=null && data.hasExtra("id")) {
                        openDoc(data.getLongExtra("id",-1))
                    }
                }

            }
        }
    }


    /**
     * Only a positive id opens DocumentActivity. Null, 0 and the -1 default are ignored.
     */
    fun openDoc(id:Long?,isFromAddPassword:Boolean = false){
        val intent = Intent(this, DocumentActivity::class.java)
        if(id!=null && id>0){

            intent.putExtra("isFromPassword",isFromAddPassword)
            intent.putExtra("DOCUMENT_ID",id)
            startActivity(intent)

        }
    }

    /**
     * Starts PlansActivity without waiting for a result, unlike the planActivityLauncher path.
     */
    private fun openUpgradePage(source:String) {
        val i = Intent(this, PlansActivity::class.java)
        i.putExtra("SOURCE", source)
        startActivity(i)
    }



    /**
     * Like planActivityLauncher, this must be registered as a field initializer, before the
     * activity starts.
     */
    private val voiceSearchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val results = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // Takes the recognizer's first, best-ranked candidate, or empty text when there is
            // none. Empty text then reaches the blank-query toast in onSearchBtnClicked.
            val spokenText: String = results?.get(0) ?: ""

            binding.etSearch.setText(spokenText)
            // Puts the cursor after the spoken text.
            binding.etSearch.setSelection(spokenText.length)
            onSearchBtnClicked()
        }

    }

    /**
     * Resolved once, on first use by showToolbar, and reused for every later slide.
     */
    private val actionBarHeight by lazy {
        val tv = TypedValue()
        // The theme's actionBarSize is converted to pixels. If the attribute is missing the height
        // is 0, and showToolbar then collapses the toolbar the same way hideToolbar does.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            TypedValue.complexToDimensionPixelSize(tv.data,resources.displayMetrics)
        } else {
            0
        }
    }



}
