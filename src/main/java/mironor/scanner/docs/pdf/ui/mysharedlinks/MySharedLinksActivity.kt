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
import mironor.scanner.docs.pdf.MironorApp

class MySharedLinksActivity : BaseActivity() {

    /**
     * Built on first access. onCreate first reads it only after viewModelFactory is assigned, so
     * keep that order.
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
        val root = layoutInflater.inflate(2131558455, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val emptyView = ViewLookup.findChildViewById(2131362356, root) as CardView? ?: missingView(2131362356)
        // This and the next lookup only check that the views exist. MySharedLinksBinding does not
        // receive them.
        ViewLookup.findChildViewById(2131363400, root) as TextView? ?: missingView(2131363400)
        ViewLookup.findChildViewById(2131363401, root) as TextView? ?: missingView(2131363401)
        val linearLayout = ViewLookup.findChildViewById(2131363403, root) as LinearLayout? ?: missingView(2131363403)
        val recyclerView = ViewLookup.findChildViewById(2131363661, root) as RecyclerView? ?: missingView(2131363661)
        // Binding the nested layout checks its children as well. The result is not kept.
        HomeVideoBinding.bind(ViewLookup.findChildViewById(2131364003, root) ?: missingView(2131364003))
        val emptyText = ViewLookup.findChildViewById(2131364167, root) as TextView? ?: missingView(2131364167)
        val btnDownload = ViewLookup.findChildViewById(2131364248, root) as TextView? ?: missingView(2131364248)
        val anchorView = ViewLookup.findChildViewById(2131364465, root) ?: missingView(2131364465)
        binding = MySharedLinksBinding(
            root as ConstraintLayout, emptyView, linearLayout, recyclerView, emptyText, btnDownload, anchorView
        )
        setContentView(binding.root)
        inflateActionbar(getString(2132017989))

        val app = MironorApp.appComponent
        val dependencies = AppComponentProvider.getComponent()
        baseBlockerAdHostScreen = dependencies.createSettings()
        sharedPreferences = dependencies.sharedPrefsProvider.get()
        viewModelFactory = dependencies.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        appDependency = dependencies.createAnalyticsTracker()

        ClickHandler(this, 2).apply {
            binding.btnDownload.setOnClickListener(this)
        }
        viewModel.apply {
            // Both observers use the activity as owner, so they stop once it is destroyed.
            loadState.observe(this@MySharedLinksActivity,
                LambdaObserver(11, SharedLinkLambda(this@MySharedLinksActivity, 0)))
            sharedLinks.observe(this@MySharedLinksActivity,
                LambdaObserver(11, SharedLinkLambda(this@MySharedLinksActivity, 2)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(2131689483, menu)
        // Throws if a null menu is passed in.
        val searchItem = menu!!.findItem(2131363329)
        menu.findItem(2131363813)
        val searchView: SearchView = searchItem.actionView as SearchView
        // The hint is wrapped in a font tag so it renders in a light colour.
        searchView.queryHint = Html.fromHtml("<font color = #EDEDED>" + getString(2132018576) + "</font>")
        val clearSearch: MenuItem = menu.findItem(2131363308)
        val myDownloads: MenuItem = menu.findItem(2131363301)
        // The clear-search and downloads items from this menu are hidden on this screen.
        clearSearch.isVisible = false
        myDownloads.isVisible = false

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val seachView: SearchView = menu.findItem(2131363329).actionView as SearchView
        // getSearchableInfo returns null if this activity is not declared searchable.
        seachView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        seachView.setOnCloseListener(SearchCloseListener(1))
        seachView.setOnQueryTextListener(SearchQueryListener(this, 1))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Always returns true, so every item counts as handled whatever super returned.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            2131363813 -> {
                // The sort popup anchors to the same view that the binding holds as anchorView.
                val view1 = findViewById<View>(2131364465)
                val popup = PopupMenu(this, view1)
                popup.menuInflater.inflate(2131689496, popup.menu)
                popup.setOnMenuItemClickListener(SortMenuClickListener(this, 1))
                popup.show()
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun hideEmptyView(activity: MySharedLinksActivity) {
            activity.binding.emptyView.visibility = View.GONE
        }

        // The progress message of a load, update or delete (SharedLinkLambda), in the same card.
        @JvmStatic
        fun showMessage(activity: MySharedLinksActivity, message: String) {
            showEmptyView(activity, message)
        }

        @JvmStatic
        fun showEmptyView(activity: MySharedLinksActivity, message: String) {
            activity.binding.emptyView.visibility = View.VISIBLE
            // Each call replaces the previous message.
            activity.binding.emptyText.text = message
        }
    }
}
