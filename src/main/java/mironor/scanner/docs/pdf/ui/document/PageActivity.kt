/*
 * Shows the pages of one document in a pager and lets the user switch between a main control panel
 * and an edit panel. In onCreate, dependencies are pulled from the application component. A
 * SelectPageViewModel is then created, and its page list and document are observed before the
 * document with the intent's id is loaded; the same load is repeated after a rescan. The scanner
 * callback copies rescanned images into the document's folders and updates the page at the current
 * pager position. Brightness and contrast bars tint the current page's image through a color
 * filter.
 */
package mironor.scanner.docs.pdf.ui.document

import a0.k.c.f.i.d
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.otaliastudios.zoom.ZoomImageView
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.di.component.AppComponent
import mironor.scanner.docs.pdf.ui.common.BaseActivity
import mironor.scanner.docs.pdf.ui.home.SelectPageViewModel
import mironor.scanner.docs.pdf.ui.model.PageItem
import mironor.scanner.docs.pdf.utils.AnalyticsUtils
import mironor.scanner.docs.pdf.utils.AuthUtils
import mironor.scanner.docs.pdf.utils.SharedPrefs
import mironor.scanner.docs.pdf.ui.document.ScannerCallback
import kotlinx.android.synthetic.main.activity_page.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class PageActivity : BaseActivity() {
    companion object {
        const val startIndexValue = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    lateinit var viewModel: SelectPageViewModel

    lateinit var pageFragmentAdapter: PageFragmentAdapter

    /**
     * Set from the IMAGE_INDEX extra in onCreate, defaulting to 0; the -1 holds only until
     * onCreate runs.
     */
    var imageIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page)

        // Although marked for injection, the fields are assigned straight from the component here,
        // and both prefs and sharedPrefs are filled from provideSharedPrefs.
        val component = MironorApp.getAppComponent() as AppComponent
        prefs = component.provideSharedPrefs()
        viewModelFactory = component.viewModelFactoryProvider.get()
        sharedPrefs = component.provideSharedPrefs()
        analyticsUtils = component.provideAnalyticsUtils()

        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectPageViewModel::class.java)
        initToolbar()
        viewModel.pageList.observe(this, PagesObserver(this))
        viewModel.document.observe(this, DocumentObserver(this))
        // The load runs as a main-dispatcher coroutine, and its results reach the observers
        // registered just above.
        initializeViewModel()

        showMainControls()

        imageIndex = intent.getIntExtra("IMAGE_INDEX", 0)

        btnEdit.setOnClickListener { showEditControls() }
        btnModify.setOnClickListener { showEditControls() }

        // These buttons only switch back to the main panel; delete gets its own listener holding
        // this activity, and both seek bars share one listener.
        btnColorEditBack.setOnClickListener { showMainControls() }
        btnBack.setOnClickListener { showMainControls() }
        btnRetake.setOnClickListener { showMainControls() }
        btnRecrop.setOnClickListener { showMainControls() }
        btnDone.setOnClickListener { showMainControls() }
        sbBrightness.setOnSeekBarChangeListener(contrastBrightnessListener)
        sbContrast.setOnSeekBarChangeListener(contrastBrightnessListener)
        btnDelete.setOnClickListener(DeleteClickListener(this))
        btnShare.setOnClickListener { showMainControls() }
        btnDownload.setOnClickListener { showMainControls() }
        vpPages.addOnPageChangeListener(PageChangeListener(this))

        // The title starts at Page 1 regardless of imageIndex.
        updateToolbarTitle("Page 1")
    }

    // 0 = main controls, 1 = edit controls
    var editMode = 0
    fun showMainControls() {
        editMode = 0
        llControls.visibility = View.VISIBLE
        llEditControls.visibility = View.GONE
        llColorControls.visibility = View.GONE
    }

    fun showEditControls() {
        editMode = 1
        llControls.visibility = View.GONE
        llEditControls.visibility = View.VISIBLE
        llColorControls.visibility = View.GONE
    }

    /**
     * Back steps out one panel level: edit mode returns to the main panel and mode 2 returns to
     * the edit panel. Only mode 0, or any other value, leaves the activity.
     */
    override fun onBackPressed() {
        when (editMode) {
            1 -> showMainControls()
            2 -> showEditControls()
            else -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Only the first entry of each list is used, so both lists must be non-empty or the indexing
     * inside throws; the copying runs on the IO dispatcher.
     */
    val scannerCallback = object : ScannerCallback() {
        override fun onImagesResult(
            uris: List<String>,
            originalUris: List<String>
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                val path = File(uris[0])
                val pathColored = File(originalUris[0])

                var currentPage: PageItem? = null

                // Both copies take the processed file's name, so for scan.jpg the original is
                // stored as scan.jpg in originalsDir as well.
                val copyFile = File(viewModel.document.value?.pagesDir, path.name)
                val copyFileColored = File(viewModel.document.value?.originalsDir, path.name)

                AuthUtils.copyFile(
                    path,
                    copyFile
                )
                AuthUtils.copyFile(
                    pathColored,
                    copyFileColored
                )

                val document = viewModel.document.value

                // The replaced page is whichever one the pager currently shows, so with the pager
                // on position 2, the third entry of document.pages gets the new file name.
                if (document?.pages != null) {
                    currentPage = document.pages?.get(vpPages.currentItem)
                }

                // The file name is changed on the page object itself before it is sent, and
                // updatePages is skipped when no page could be found.
                currentPage?.documentPage?.fileName = path.name
                val sentItems = ArrayList<PageItem>()
                if (currentPage != null) {
                    sentItems.add(currentPage)
                    viewModel.updatePages(
                        sentItems
                    )
                }
                // The document is reloaded from the intent id, and the result is set to OK
                // whenever a rescan is handled, even if no page was updated.
                initializeViewModel()
                setResult(Activity.RESULT_OK)
            }
        }
    }

    val contrastBrightnessListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seek: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Both bars are read on every change, whichever one moved, so the filter always
            // combines the current contrast and brightness values.
            val matrix =
                AuthUtils.getColorFilter(sbContrast.progress, sbBrightness.progress)
            // Only the fragment at the current pager position is tinted, and nothing happens if
            // its reference no longer resolves; requireView throws if that fragment has no view.
            pageFragmentAdapter.fragmentRefs[vpPages.currentItem]?.get()?.let {
                it.requireView().findViewById<ZoomImageView>(R.id.zivImage).setColorFilter(
                    matrix
                )
            }
        }

        override fun onStartTrackingTouch(seek: SeekBar?) = Unit
        override fun onStopTrackingTouch(seek: SeekBar?) = Unit
    }

    private fun showSnackbar(msg: String) {
        var snackbar: Snackbar? = null
        // The lambda captures the local variable, which is assigned once the call returns, so by
        // click time it holds the snackbar to dismiss.
        snackbar = d.T(this, msg, getString(R.string.ok), View.OnClickListener { snackbar?.dismiss() }, rlOuter)
        snackbar.show()
    }

    fun initializeViewModel() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A missing DOCUMENT_ID extra passes -1 to loadDocument.
            val id = intent.getLongExtra("DOCUMENT_ID", -1L)
            viewModel.loadDocument(id)

        }
    }
}
