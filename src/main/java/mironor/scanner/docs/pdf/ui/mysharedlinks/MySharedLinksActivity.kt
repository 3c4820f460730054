/*
 * Lists the user's shared links, with search, sorting and a message card for empty or progress
 * states. onCreate inflates and checks the layout, sets it as content, fills the dependency fields
 * and wires the download button. It then observes the view model's loadState and sharedLinks, each
 * through a LambdaObserver wrapping a SharedLinkLambda. The options menu adds a search field,
 * hides two items and opens a sort popup anchored to a layout view. Static companion helpers let
 * callers show or hide the message card and set its text, which requires that binding was assigned
 * in onCreate.
 */
package mironor.scanner.docs.pdf.ui.mysharedlinks

import common.HomeVideoBinding
import android.app.SearchManager
import android.content.Context
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import views.ViewLookup
import app.document.actions.LambdaObserver
import app.dispatch.DispatchLambda
import app.config.AnalyticsTracker
import app.sheets.ClickHandler
import app.folder.tasks.SortMenuClickListener
import app.folder.tasks.SearchQueryListener
import app.folder.tasks.SearchCloseListener
import adapters2.AppComponentProvider
import sharedlinks.SharedLinkLambda
import sharedlinks.SharedLinksViewModel
import app.databinding.MySharedLinksBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R

class MySharedLinksActivity : BaseActivity() {

    /**
     * The view model is built lazily on first read. In onCreate that read comes at the observer
     * setup, after viewModelFactory and appDependency are assigned. A result of another type fails
     * the cast with ClassCastException.
     */
    val viewModel: SharedLinksViewModel by lazy { DispatchLambda(this, 26)() as SharedLinksViewModel }
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: MySharedLinksBinding
    lateinit var appDependency: AnalyticsTracker

    // The analytics tracker under the name the link sheet (SharedLinkLambda) reads it by.
    val analyticsUtils: AnalyticsTracker
        get() = appDependency

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds the child views it requires
        val root = layoutInflater.inflate(R.layout.activity_my_shared_links, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // A missing required view throws with its resource name. The two no-links text views are
        // only checked for presence, not kept.
        val emptyView = ViewLookup.findChildViewById(R.id.cv_shared_link_message, root) as CardView? ?: missingView(R.id.cv_shared_link_message)
        ViewLookup.findChildViewById(R.id.tv_no_links_title, root) as TextView? ?: missingView(R.id.tv_no_links_title)
        ViewLookup.findChildViewById(R.id.tv_no_links_subtitle, root) as TextView? ?: missingView(R.id.tv_no_links_subtitle)
        val linearLayout = ViewLookup.findChildViewById(R.id.ll_no_links, root) as LinearLayout? ?: missingView(R.id.ll_no_links)
        val recyclerView = ViewLookup.findChildViewById(R.id.rv_shared_links, root) as RecyclerView? ?: missingView(R.id.rv_shared_links)
        // The toolbar must exist; its binding result is not stored.
        HomeVideoBinding.bind(ViewLookup.findChildViewById(R.id.toolbar, root) ?: missingView(R.id.toolbar))
        val emptyText = ViewLookup.findChildViewById(R.id.tv_shared_link_message, root) as TextView? ?: missingView(R.id.tv_shared_link_message)
        val btnDownload = ViewLookup.findChildViewById(R.id.tv_download_links, root) as TextView? ?: missingView(R.id.tv_download_links)
        val anchorView = ViewLookup.findChildViewById(R.id.view_sort_anchor, root) ?: missingView(R.id.view_sort_anchor)
        binding = MySharedLinksBinding(
            root as ConstraintLayout, emptyView, linearLayout, recyclerView, emptyText, btnDownload, anchorView
        )
        setContentView(binding.root)
        inflateActionbar(getString(R.string.my_shared_links))

        val dependencies = AppComponentProvider.getComponent()
        // These two fields belong to BaseActivity and are filled from the same component as the
        // fields below.
        baseBlockerAdHostScreen = dependencies.createSettings()
        sharedPreferences = dependencies.sharedPrefsProvider.get()
        viewModelFactory = dependencies.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        appDependency = dependencies.createAnalyticsTracker()

        ClickHandler(this, 2).apply {
            binding.btnDownload.setOnClickListener(this)
        }
        // Both observers follow the activity's lifecycle. They differ only in the SharedLinkLambda
        // variant passed in.
        viewModel.apply {
            loadState.observe(this@MySharedLinksActivity,
                LambdaObserver(11, SharedLinkLambda(this@MySharedLinksActivity, 0)))
            sharedLinks.observe(this@MySharedLinksActivity,
                LambdaObserver(11, SharedLinkLambda(this@MySharedLinksActivity, 2)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_my_shared_links, menu)
        // Throws NullPointerException if the framework passes a null menu.
        val searchItem = menu!!.findItem(R.id.search_links)
        menu.findItem(R.id.sort_links)
        val searchView: SearchView = searchItem.actionView as SearchView
        // The hint is built as HTML so the font tag colours its text.
        searchView.queryHint = Html.fromHtml("<font color = #EDEDED>" + getString(R.string.type_file_name_here) + "</font>")
        val clearSearch: MenuItem = menu.findItem(R.id.clear_search_links)
        val myDownloads: MenuItem = menu.findItem(R.id.my_downloads_links)
        // These two items exist in the shared menu resource but are hidden on this screen.
        clearSearch.isVisible = false
        myDownloads.isVisible = false

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // This is the same menu item as searchItem, so it yields the same SearchView instance,
        // which then gets the searchable info and listeners.
        val seachView: SearchView = menu.findItem(R.id.search_links).actionView as SearchView
        seachView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        seachView.setOnCloseListener(SearchCloseListener(1))
        seachView.setOnQueryTextListener(SearchQueryListener(this, 1))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is ignored; the method returns true for every item, so all selections
        // count as handled.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.sort_links -> {
                // The popup opens at the sort anchor kept in the layout rather than at the toolbar
                // item.
                val view1 = findViewById<View>(R.id.view_sort_anchor)
                val popup = PopupMenu(this, view1)
                popup.menuInflater.inflate(R.menu.menu_sort_folder, popup.menu)
                popup.setOnMenuItemClickListener(SortMenuClickListener(this, 1))
                popup.show()
            }
        }
        return true
    }

    companion object {
        /**
         * Hides only the message card; the list itself is left as it is.
         */
        @JvmStatic
        fun hideEmptyView(activity: MySharedLinksActivity) {
            activity.binding.emptyView.visibility = View.GONE
        }

        // The progress message of a load, update or delete (SharedLinkLambda), in the same card.
        @JvmStatic
        fun showMessage(activity: MySharedLinksActivity, message: String) {
            showEmptyView(activity, message)
        }

        /**
         * Reuses the one message card: it is made visible first and then its text is replaced. A
         * call before onCreate has set binding throws, because binding is lateinit.
         */
        @JvmStatic
        fun showEmptyView(activity: MySharedLinksActivity, message: String) {
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.emptyText.text = message
        }
    }
}
