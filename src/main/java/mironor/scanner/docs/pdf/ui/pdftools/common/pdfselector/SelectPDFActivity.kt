/*
 * Shows a list of PDF folders, lets the user highlight one or tick several, and then acts
 * according to the integer flag in the launching intent. onCreate reads the intent extras, builds
 * the adapter and view model, and observes two LiveData values: isSaving switches between the
 * loading state and the list, and searchResults fills the adapter. The done menu item calls
 * handleMenuAction, which either returns a result to the caller at once, opens SelectPageActivity,
 * or starts a compress or enhance coroutine. When SelectPageActivity returns, onActivityResult
 * copies its extras onto this activity's intent and passes them back.
 */
package mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector

import widgets.SnackbarUtils
import ads.PopupMenuClickListener
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.folder.tasks.SearchQueryListener
import app.folder.tasks.FolderGridAdapter as SelectPDFAdapter
import app.folder.tasks.FolderViewModel as SelectPDFViewModel
import app.lorbera.CompressSelectedCoroutine
import app.lorbera.EnhanceSelectedCoroutine
import app.lorbera.SearchCloseListener
import app.lorbera.SelectPdfHolder
import app.lorbera.SelectPdfLaunchAction
import app.sheets.ClickHandler
import app.webview.ActionClickListener
import databinding.ActivitySelectPDfBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class SelectPDFActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPreferencesHolder: AnalyticsTracker
    lateinit var selectPDFAdapter: SelectPDFAdapter
    lateinit var viewModel: SelectPDFViewModel

    /**
     * Read from the "flag" extra in onCreate, with 0 as the default. It picks the options menu and
     * the done action, and it is also the request code that launchPageSelector uses.
     */
    @JvmField var flag: Int = 0
    private lateinit var binding: ActivitySelectPDfBinding

    @JvmField var multiSelect = false
    private var searchView: SearchView? = null
    /**
     * Holds -1 when the "exclude_id" extra is missing. It is only passed to the adapter.
     */
    @JvmField var excludeId: Long = -1

    /**
     * Built when the activity is constructed, with a reference to this activity, and handed to the
     * adapter in onCreate.
     */
    private val adapterListener = SelectPdfHolder(this@SelectPDFActivity)

    /**
     * Does nothing when no row is highlighted. The folder!! call throws if the highlighted item
     * has no folder.
     */
    private fun launchPageSelector() {
        val selectedItem = selectPDFAdapter.highlightedItem ?: return
        val intent = Intent(this, SelectPageActivity::class.java)
        intent.putExtra("DOCUMENT_ID", selectedItem.folder!!.id)
        val bundle = Bundle()
        bundle.putInt("flag", flag)
        intent.putExtras(bundle)
        // The flag is sent both as an extra and as the request code, so onActivityResult receives
        // it back as requestCode.
        startActivityForResult(intent, flag)
        selectedItem.selectedIndex = -1
    }

    // Dispatches the confirm action according to the request flag the screen was opened with
    private fun handleMenuAction() {

        if (Integer.valueOf(flag).equals(2000)) {
            val selectedFolderVOList = selectPDFAdapter.getSelectedFolders()
            // Flag 2000 needs at least two ticked folders. Two SelectPdfLaunchAction objects that
            // differ only in their last argument (0 and 1) are given to one popup listener for
            // merge_menu.
            if (selectedFolderVOList.size > 1) {
                val bottomSheetDialogFragment = SelectPdfLaunchAction(
                    this, selectedFolderVOList, 0
                )
                val bottomSheetDialogFragment2 = SelectPdfLaunchAction(
                    this, selectedFolderVOList, 1
                )
                val popupMenu = PopupMenu(this, binding.popupAnchor)
                popupMenu.getMenuInflater().inflate(R.menu.merge_menu, popupMenu.getMenu())
                popupMenu.setOnMenuItemClickListener(
                    PopupMenuClickListener(
                        bottomSheetDialogFragment, bottomSheetDialogFragment2, 0
                    )
                )
                popupMenu.show()
            } else {
                showErrorDialog(getString(R.string.error_min_docs_selected))
            }
        } else if (Integer.valueOf(flag).equals(2001)) {
            // A one-file document shows a toast instead. With no highlighted item the else branch
            // runs and sends a null DOCUMENT_ID with request code 2001.
            if (selectPDFAdapter.highlightedItem!=null && selectPDFAdapter.highlightedItem!!.fileCount == 1) {
                Toast.makeText(this, getString(R.string.toast_text_for_one_page), Toast.LENGTH_LONG)
                    .show()
            } else {
                val intent2 = Intent(this, SelectPageActivity::class.java)
                val bundle = Bundle()
                intent2.putExtra(
                    "DOCUMENT_ID", selectPDFAdapter.highlightedItem?.folder?.id
                )
                bundle.putInt("flag", 2001)
                intent2.putExtras(bundle)
                startActivityForResult(intent2, 2001)
            }
        } else if (Integer.valueOf(flag).equals(2009)) {
            val settings = selectPDFAdapter.getSelectedFolders()
            // An empty selection does nothing and two or more show an error. Exactly one starts
            // CompressSelectedCoroutine on Dispatchers.IO inside lifecycleScope, so the work is
            // cancelled when the activity is destroyed.
            if (settings.isNotEmpty()) {
                if (settings.size > 1) {
                    showErrorDialog(getString(R.string.error_max_docs_selected))
                } else {
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = CompressSelectedCoroutine(settings, this, null)
                    )
                }
            }
        } else if (Integer.valueOf(flag).equals(2006)) {
            finishWithSelection()
        } else if (Integer.valueOf(flag)
                .equals(2024)
        ) {
            finishWithSelection()
        } else if (Integer.valueOf(flag)
                .equals(2025)
        ) {
            finishWithSelection()
        } else if (Integer.valueOf(flag)
                .equals(2006)
        ) {
            finishWithSelection()
        } else if (2007 == flag) {
            // Returns RESULT_OK (-1) with an empty password, the highlighted folder id and
            // isFromPassword set to true.
            val intent3 = Intent()
            intent3.putExtra("password", "")
            intent3.putExtra("id", selectPDFAdapter.highlightedItem?.folder?.id)
            intent3.putExtra("isFromPassword", true)
            setResult(-1, intent3)
            finish()
        } else if (2008 == flag) {
            finishWithSelection()
        } else if (Integer.valueOf(flag)
                .equals(2003)
        ) {
            // With no highlighted item, the safe call compares null with 1, which is false.
            // launchPageSelector then runs and returns early, so nothing happens.
            if (selectPDFAdapter.highlightedItem?.fileCount == 1) {
                Toast.makeText(this, getString(R.string.toast_text_for_one_page), Toast.LENGTH_LONG)
                    .show()
            } else {
                launchPageSelector()
            }
        } else if (Integer.valueOf(flag)
                .equals(2018)
            || Integer.valueOf(flag)
                .equals(2019)
            || Integer.valueOf(flag)
                .equals(2020)
            || Integer.valueOf(flag)
                .equals(2021)
            || Integer.valueOf(flag)
                .equals(2022)
            || Integer.valueOf(flag)
                .equals(2023)
        ) {
            finishWithSelection()
        } else if (2015 == flag) {
            val settings2 = selectPDFAdapter.getSelectedFolders()
            // Same rules as the compress branch: nothing on empty, an error on two or more, and
            // EnhanceSelectedCoroutine on exactly one.
            if (settings2.isNotEmpty()) {
                if (settings2.size > 1) {
                    showErrorDialog(getString(R.string.error_max_docs_selected))
                } else {
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = EnhanceSelectedCoroutine(settings2, this, null)
                    )
                }
            }
        } else if (2026 == flag) {
            // Returns the highlighted folder's id and name, or null for both when no row is
            // highlighted.
            val intent4 = Intent()
            intent4.putExtra(
                "DOCUMENT_ID",
                if (selectPDFAdapter.highlightedItem == null) null else selectPDFAdapter.highlightedItem!!.folder?.id
            )
            intent4.putExtra(
                "FOLDER_NAME",
                if (selectPDFAdapter.highlightedItem == null) null else selectPDFAdapter.highlightedItem!!.folder?.name
            )
            setResult(-1, intent4)
            finish()
        } else if (2036 == flag) {
            finishWithSelection()
        } else {
            // Any flag not matched above, including the default 0, opens the page selector.
            launchPageSelector()
        }
    }

    /**
     * Example: a highlighted item with fileCount 1 returns its id, isSinglePage true and the path
     * of entries[0]. With fileCount 3 it returns only the id and isSinglePage false. The result
     * code is RESULT_OK.
     */
    private fun finishWithSelection() {
        val intent5 = Intent()
        intent5.putExtra(
            "id", if (selectPDFAdapter.highlightedItem == null) null
            else selectPDFAdapter.highlightedItem!!.folder?.id
        )
        intent5.putExtra(
            "isSinglePage",
            selectPDFAdapter.highlightedItem != null && selectPDFAdapter.highlightedItem!!.fileCount == 1
        )
        if (selectPDFAdapter.highlightedItem != null && selectPDFAdapter.highlightedItem!!.fileCount == 1) {
            intent5.putExtra(
                "firstPageUri",
                if (selectPDFAdapter.highlightedItem == null) null else selectPDFAdapter.highlightedItem!!.entries?.get(
                    0
                )?.path
            )
        }
        setResult(-1, intent5)
        finish()
    }

    /**
     * The snackbar is kept in a Ref.ObjectRef because ActionClickListener is built before the
     * snackbar exists. The listener can reach it through the ref once element is assigned.
     */
    private fun showErrorDialog(string: String) {
        val objectRef = Ref.ObjectRef<Any?>()
        objectRef.element = SnackbarUtils.makeActionSnackbar(
            this,
            string,
            getString(R.string.ok),
            ActionClickListener(13, objectRef),
            binding.rootLayout
        )
        (objectRef.element as Snackbar).show()
    }

    /**
     * Request code 100 with RESULT_OK finishes without setting a result. Any other OK result
     * finishes, and sets a result only when data is not null. Results that are not OK leave this
     * screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == -1) {
            finish()
        } else if (resultCode == -1) {
            // Pass the result of the page selector back to the caller of this screen
            if (data != null) {
                if (data.hasExtra("id")) {
                    // The page selector's id replaces the value on this activity's own launching
                    // intent, with -1 as the default when it cannot be read. That intent then
                    // becomes the result.
                    intent.putExtra("id", data.getLongExtra("id", -1L))
                    intent.putExtra(
                        "isSinglePage",
                        selectPDFAdapter.highlightedItem != null && selectPDFAdapter.highlightedItem!!.fileCount == 1
                    )
                    // The single-page flag and the first page path come from this adapter's
                    // highlighted item, not from data.
                    if (selectPDFAdapter.highlightedItem != null && selectPDFAdapter.highlightedItem!!.fileCount == 1) {
                        intent.putExtra(
                            "firstPageUri",
                            if (selectPDFAdapter.highlightedItem == null) null else selectPDFAdapter.highlightedItem!!.entries?.get(
                                0
                            )?.path
                        )
                    }
                }
                if (data.hasExtra("msg")) {
                    intent.putExtra(
                        "msg",
                        data.getStringExtra("msg")
                    )
                }
                setResult(-1, intent)
            }
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must be inflated before setContentView and before the adapter is attached to
        // binding.recyclerView.
        binding = ActivitySelectPDfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dependencies, including the factory, are taken from the app component before the
        // view model is created with that factory.
        val appComponent = MironorApp.appComponent
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.prefsStoreProvider.get() as PrefsStore
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        sharedPreferencesHolder = appComponent.createAnalyticsTracker()
        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory,
            defaultViewModelCreationExtras
        )[SelectPDFViewModel::class]
        val extras = intent.extras
        // extras!! throws if the activity was started without extras.
        flag = extras!!.getInt("flag", 0)
        excludeId = intent.getLongExtra("exclude_id", -1)
        multiSelect = extras.getBoolean("multiSelect", false)
        viewModel.currentDocumentId = extras.getLong("folderId", -1)
        selectPDFAdapter = SelectPDFAdapter(
            adapterListener, ArrayList(), this, excludeId, multiSelect
        )
        binding.recyclerView.adapter = selectPDFAdapter
        // initialLoad is false only for flag 2000, and the searchResults observer resets it to
        // false on the first emission.
        viewModel.initialLoad = flag != 2000
        viewModel.refreshTrigger.value = " "
        inflateActionbar(getString(R.string.select_pdf))
        // When isSaving is true the empty view and the list are hidden. When it is false both are
        // shown, the search view is collapsed and load-more is turned off. The empty text depends
        // on whether a search query is active.
        viewModel.isSaving.observe(this, {
            binding.run {
                binding.emptyContainerLayout.visibility = if (it) View.GONE else View.VISIBLE
                binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE

                if (!it) {
                    searchView?.onActionViewCollapsed()
                    selectPDFAdapter.setLoadMore(false)
                }
                noPdfAvailable.text =
                    if (viewModel.hasAnySearchQuery()) getString(R.string.pdf_tools_walkthrough_description) else getString(
                        R.string.pdf_tools_unrestricted
                    )
            }
        })
        // Set to true right after the observer is added, so the screen starts with the list hidden
        // until searchResults emits.
        viewModel.isSaving.value = true
        // Each emission ends the loading state, submits the new list to the differ and then
        // refreshes the whole adapter.
        viewModel.searchResults.observe(this, {
            binding.run {
                viewModel.initialLoad = false
                viewModel.isSaving.value = false
                selectPDFAdapter.differ.submitList(it)
                selectPDFAdapter.notifyDataSetChanged()
            }
        })
    }

    /** A folder row was picked (ToolActionClickListener 1): the action bar's menu is rebuilt for the new selection. */
    fun onSelectionChanged() {
        invalidateOptionsMenu()
    }

    /**
     * Flag 2000 gets only the done menu and no search view. Every other flag gets the search menu,
     * and searchView stays null for flag 2000.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (flag == 2000) {
            menuInflater.inflate(R.menu.menu_done, menu)
        } else {
            menuInflater.inflate(R.menu.menu_select_pdf, menu)
            // Both lookups return the same search_links item, so the hint and the listeners go to
            // one SearchView.
            val item = menu.findItem(R.id.search_links)
            val item2 = menu.findItem(R.id.search_links)
            (item.actionView as SearchView).queryHint =
                Html.fromHtml("<font color = #EDEDED>" + getString(R.string.type_file_name_here) + "</font>")
            val searchableInfo =
                (getSystemService("search") as SearchManager).getSearchableInfo(componentName)
            searchView = item2.actionView as SearchView
            searchView?.setSearchableInfo(searchableInfo)
            searchView?.setOnCloseListener(SearchCloseListener(this))
            searchView?.setOnSearchClickListener(ClickHandler(this, 5))
            searchView?.setOnQueryTextListener(SearchQueryListener(this, 3))
        }
        return true
    }

    /**
     * Always returns true. Home goes back, done runs the flag-specific action, and other items are
     * left to the superclass call that has already run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        var i = item.itemId
        if (i == android.R.id.home) {
            onBackPressed()
        } else if (i == R.id.done) {
            handleMenuAction()
        }
        return true
    }

    companion object {
        /**
         * Equals the default that onCreate uses when the intent has no "flag" extra.
         */
        const val NO_FLAG = 0
    }
}

/**
 * Lets the view model be fetched with a KClass in index syntax, as onCreate does. It forwards to
 * get with the Java class, and being private it applies only inside this file.
 */
private operator fun <T : androidx.lifecycle.ViewModel> ViewModelProvider.get(type: kotlin.reflect.KClass<T>): T =
    get(type.java)
