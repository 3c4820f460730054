/*
 * Lists a document's pages for one of several PDF tools, chosen by the integer "flag" extra, and
 * lets the user select them. SelectPageViewModel holds the shared state: loadPages fills it, its
 * pageList and selectedCount LiveData feed the two observers, and adapter edits flow back through
 * updatePages. The flag also picks the hint text shown above the pages.
 */
package mironor.scanner.docs.pdf.ui.pdftools

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.scanner.docs.pdf.di.component.AppComponentImpl
import app.scanner.docs.pdf.ui.base.BaseActivity
import app.scanner.docs.pdf.ui.model.Page
import app.scanner.docs.pdf.ui.pdftools.PageCountObserver
import app.scanner.docs.pdf.ui.pdftools.PageListObserver
import app.scanner.docs.pdf.ui.pdftools.PageSelectionAdapter
import app.scanner.docs.pdf.ui.viewmodel.SelectPageViewModel
import app.scanner.docs.pdf.utils.AnalyticsUtils
import app.scanner.docs.pdf.utils.SharedPrefs
import app.scanner.docs.pdf.utils.snackbar
import com.google.android.material.snackbar.Snackbar
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PdfActionClickListener

class SelectPageActivity : BaseActivity() {
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var sharedPrefs : SharedPrefs
    private lateinit var analyticsUtils: AnalyticsUtils

    private var pageAdapter: PageSelectionAdapter? = null

    private var flagType = 0
    private var toolName: String = ""
    private lateinit var viewModel: SelectPageViewModel

    /**
     * Shows msg in rl_outer_select_page with an OK action; the handler is passed in before the
     * snackbar is built, which is why it is a local function closing over shownSnackbar.
     */
    fun showSnackbar(msg: String) {
        // Filled in once the snackbar exists, so the OK action can dismiss it
        var shownSnackbar: Snackbar? = null
        fun onClick(v: View){
            shownSnackbar?.dismiss()
        }

        val snackbar = snackbar(this, msg, getString(R.string.ok), ::onClick, findViewById<RelativeLayout>(
            R.id.rl_outer_select_page
        ))
        shownSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Page clicks are ignored; every change to the list reaches the view model as one whole
     * ArrayList, and updatePages runs in whichever coroutine the adapter calls this suspend method
     * from.
     */
    private val pageSelectionListener = object: PageSelectionAdapter.PageSelectionListener {
        override fun onPageClick(page: Page) {
        }
        override suspend fun onPagesChanged(page: ArrayList<Page>) {
            viewModel.updatePages(page)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_page)

        var appComponent = MironorApp.getAppComponent() as AppComponentImpl
        baseSharedPrefs = appComponent.sharedPrefs()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        analyticsUtils = appComponent.analyticsUtils()
        sharedPrefs = appComponent.sharedPrefs()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SelectPageViewModel::class.java)

        sharedPrefs = SharedPrefs(application)
        // extras is asserted non-null, so starting this screen with no extras throws; a missing
        // "flag" falls back to 0, which matches no branch and leaves toolName empty.
        this.intent.extras!!.let {
            flagType =it.getInt("flag",0) // default is unset
            when(flagType){
                2001 -> {toolName="splitPDF"}
                2003 -> {toolName="changeSequence"}
                2004 -> {toolName="pdfToImage"}
                2005 -> {toolName="unlock"}

            }
        }

        // Both observers follow this activity's lifecycle and get updates only while it is started
        // or resumed.
        viewModel.pageList.observe(this, PageListObserver(this@SelectPageActivity))

        viewModel.selectedCount.observe(this, PageCountObserver(this@SelectPageActivity))

        // Runs on the main thread inside lifecycleScope, so loading is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadPages()
        }

        var tv: TextView = findViewById(R.id.tvNoDocs)
        // Only 2001, 2003, 2004 and 2005 show a hint; any other flag, including the default 0,
        // hides tvNoDocs.
        when(flagType){
            2001 -> {tv.setText(R.string.split_pdf_text)}
            2003 -> {tv.setText(R.string.folder_message)}
            2004 -> {tv.setText(R.string.pdf_image_message)}
            2005 -> {tv.setText(R.string.pdf_unlocked)}
            else -> {tv.visibility= View.GONE}

        }

        findViewById<Button>(R.id.save_mironor).setOnClickListener(PdfActionClickListener(0, this))
        findViewById<Button>(R.id.share_file).setOnClickListener(PdfActionClickListener(1, this))
        findViewById<Button>(R.id.download_file).setOnClickListener(PdfActionClickListener(2, this))
    }

    /**
     * Consumes every menu item by returning true, whatever the base class returned; only the home
     * arrow does anything here, acting like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
