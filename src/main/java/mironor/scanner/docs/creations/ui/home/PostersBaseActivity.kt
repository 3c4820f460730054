/*
 * Runs the posters home screen: it binds its views by id, gets its dependencies injected from the
 * application's component (after the views are bound), and answers callbacks from its fragments
 * and sheets. Menu, banner and template clicks do not act at once; they store a deferred action in
 * clickAction, which runClickAction later runs once and then resets to a no-op. slideOutContent
 * and slideInContent move the outer layout and the view pager up by the top block's height and
 * back, and isContentVisible records which state was last requested. Picked images go to the view
 * model's upload on the main thread, and showLoading toggles progress on the two-option sheet once
 * one has been set.
 */
package mironor.scanner.docs.creations.ui.home

import app.config.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.editor.dialogs.PosterHostListener
import app.editor.dialogs.TwoOptionBottomSheet
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import mironor.scanner.docs.creations.ui.howitworks.HowItWorksActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dependency.LandingNavigation as BottomNavigationController
import app.dependency.ValueProvider
import nl.dionsegijn.konfetti.xml.KonfettiView
import app.home3.BusinessCategoryHost
import app.home3.BusinessPosterHost
import posters.DocumentItemListener
import app.home3.ForYouHost
import app.home3.PosterActionListener
import app.home3.PosterItem
import posters.PosterSelectionHost
import app.home3.TemplateSelectionCallback
import androidx.preference.PreferenceManager as PrefsProvider
import app.auth.ImageType

class PostersBaseActivity : ProfileLogoUploadBaseActivity(), DocumentItemListener,
    ValueProvider, PosterActionListener, BusinessCategoryHost, TemplateSelectionCallback,
    PosterItem, PosterHostListener, BusinessPosterHost, ForYouHost, PosterSelectionHost, posters.PostersHost {

    companion object {
        const val DEFAULT_TAB = 0

        /** Opens the card screen of [activity] for a template (app.ads.ActionTask kind 4). */
        fun openCardScreen(activity: PostersBaseActivity, templateType: String, templateName: String, index: Int) =
            activity.openCardActivity(templateType, templateName, index)
    }

    private val loadingState = MutableLiveData(false)

    private lateinit var signInResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var eventCalenderLauncher: ActivityResultLauncher<Intent>
    lateinit var bottomNavigation: BottomNavigationController
    private lateinit var viewModel: PostersViewModel
    lateinit var analyticsUtils: AnalyticsTracker
    /**
     * Backing field for twoOptionsBottomSheet; it stays null until a sheet is assigned, so
     * showLoading does nothing before then, while reading twoOptionsBottomSheet before then
     * throws.
     */
    private var progressController: TwoOptionBottomSheet? = null

    /** The camera/gallery sheet that the screen's actions show (app.home3.PostersActivityAction kinds 3 and 6); showLoading disables its buttons while an image uploads. */
    var twoOptionsBottomSheet: TwoOptionBottomSheet
        get() = progressController!!
        set(value) { progressController = value }
    private lateinit var fcv_choose_business: FragmentContainerView
    private lateinit var fcv_poster_search: FragmentContainerView

    lateinit var konfettiView: KonfettiView
    lateinit var tab_layout_posters: TabLayout
    private lateinit var tabUnderline: View
    private lateinit var ratingBanner: View
    private lateinit var view_pager_posters: ViewPager2
    private lateinit var llTopBase: LinearLayout
    private lateinit var llOuter: LinearLayout
    /**
     * Starts true and is cleared by openCardActivity once the card screen has been started;
     * onBackPressed checks it.
     */
    var shouldTrackBack = true
    /**
     * Deferred action set by the menu, banner and template handlers; it is lateinit, so
     * runClickAction checks isInitialized before running it.
     */
    private lateinit var clickAction: () -> Unit
    @JvmField
    var isContentVisible = true

    override fun onRefresh() {
    }

    override fun onPickCancelled() {

    }

    override fun onImageTypeSelected(imageType: ImageType) {

    }

    /**
     * The coroutine runs in the activity's lifecycleScope on the main dispatcher, so it is
     * cancelled if the activity is destroyed before the upload returns.
     */
    override fun onImageSelected(key: String, imageType: ImageType) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.uploadImage(key, imageType)
        }
    }

    /**
     * Does nothing while no sheet has been assigned.
     */
    override fun showLoading(show: Boolean) {
        progressController?.let {
            if (show) it.showProgress() else it.hideProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id saved under LAYOUT_CODE replaces the default layout; a fresh start (null
        // bundle) or a missing key yields -1, which selects activity_posters_base.
        val layoutCode = savedInstanceState?.getInt("LAYOUT_CODE", -1) ?: -1
        if (layoutCode == -1) setContentView(R.layout.activity_posters_base)
        else setContentView(layoutCode)
        // requireViewById throws when an id is absent, so any layout chosen through LAYOUT_CODE
        // must contain every id looked up below.
        fcv_choose_business = requireViewById(R.id.fcv_choose_business)
        fcv_poster_search = requireViewById(R.id.fcv_poster_search)
        konfettiView = requireViewById(R.id.konfettiView)
        val postersLimitUpgradeNotifier: PostersLimitUpgradeNotifier = requireViewById(R.id.plun)
        tab_layout_posters = requireViewById(R.id.tab_layout_posters)
        tabUnderline = requireViewById(R.id.tab_layout_underline)
        view_pager_posters = requireViewById(R.id.view_pager_posters)
        ratingBanner = requireViewById(R.id.top_rating_banner)
        val searchTopView: CardView = requireViewById(R.id.view_search_top)
        llTopBase = requireViewById(R.id.ll_view_top_base)
        llOuter = requireViewById(R.id.ll_outer)

        (application as CreationsComponentProvider).provideCreationsComponent().inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (shouldTrackBack) analyticsUtils
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) viewModel
    }

    override fun onDismiss() {
        fcv_poster_search.visibility = View.GONE
        viewModel
    }

    // Runs the pending click action once, then replaces it with a no-op.
    fun runClickAction() {
        // Before any handler has stored an action, the call does nothing.
        if (::clickAction.isInitialized) {
            clickAction.invoke()
            clickAction = {}
        }
    }

    override fun onCategorySelected(category: String) {
        analyticsUtils
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_creations_home, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs every time the menu is prepared, including after the invalidateOptionsMenu that the
        // event_calendar item queues, and always resets the calendar icon.
        menu.findItem(R.id.event_calendar).setIcon(R.drawable.ic_event_calender_menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored: every item, whether handled here or not, returns true.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.howToUse -> {
                val intent = Intent(this, HowItWorksActivity::class.java)
                startActivity(intent)
                analyticsUtils
            }
            R.id.event_calendar -> {
                // The menu refresh is only queued; it runs on the next call to runClickAction.
                clickAction = { invalidateOptionsMenu() }
                app.home3.PostersActivityAction(this, -1).invoke()
            }
        }
        return true
    }

    override fun provide(): BottomNavigationController {
        return bottomNavigation
    }

    override fun onBannerClicked(banner: TopBanner?) {
        clickAction = if (banner!!.key.startsWith("exampleapp://deeplinks")) {
            { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.key))) }
        } else if (banner.key.startsWith("https://")) {
            { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.key))) }
        } else {
            { onCategorySelected(banner.key) }
        }
        analyticsUtils
    }

    override fun onTemplateSelected(template: Template, type: TemplateType?) {
        // type must not be null. For example, with key "business_cards" and
        // SHOW_ONBOARDING_BUSINESS_LIST unset, the check is true, so the stored action opens the
        // business picker with source "home" instead of the card screen.
        clickAction = if (isBusinessOnboardingShown(type!!.key)) {
            { showBusinessCategories("home") }
        } else {
            { openCardActivity(type.key, template.displayName, 0) }
        }
        signInResultLauncher
    }

    /**
     * Private, but reachable from outside through the companion's openCardScreen; the card screen
     * receives type, name and index as extras with IS_ONBOARDING set to false.
     */
    private fun openCardActivity(templateType: String, templateName: String, index: Int) {
        val intent = Intent(this, CardActivity::class.java)
        intent.putExtra("TEMPLATE_TYPE", templateType)
        intent.putExtra("TEMPLATE_NAME", templateName)
        intent.putExtra("TEMP_INDEX", index)
        intent.putExtra("IS_ONBOARDING", false)
        startActivity(intent)
        shouldTrackBack = false
    }

    /** Reads the view model, which throws until onCreate has set it (the posters' launch blocks do this first). */
    fun ensureViewModel() {
        viewModel
    }

    fun isBusinessOnboardingShown(categoryKey: String): Boolean {
        // True only when the preference is true (an unset key counts as true) and the key contains
        // "business" with case respected, so "Business" does not match.
        return if (PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).getBoolean("SHOW_ONBOARDING_BUSINESS_LIST", true) && categoryKey.contains("business", false)) {
            true
        } else false
    }

    fun slideOutContent() {
        isContentVisible = false
        hideActionBar()
        // Both views shift by the top block's current height over 150 ms; e.g. a 200 px llTopBase
        // moves them to translationY -200.
        llOuter.animate()?.translationY(-llTopBase.height.toFloat())?.setDuration(150)
        view_pager_posters.animate()?.translationY(-llTopBase.height.toFloat())?.setDuration(150)
    }


    fun slideInContent() {
        isContentVisible = true
        // Reverses the slide, returning both views to 0 and showing the action bar again.
        view_pager_posters.animate()?.translationY(0f)?.setDuration(150)
        llOuter.animate()?.translationY(0f)?.setDuration(150)
        showActionBar()
    }

    /** The "for you" page's name for [slideOutContent] (ForYouPosterScrollListener). */
    fun hideBottomBar() = slideOutContent()

    /** The "for you" page's name for [slideInContent] (ForYouPosterScrollListener). */
    fun showBottomBar() = slideInContent()

    /**
     * Hides the keyboard, then shows the picker container and replaces its content with a new
     * ChooseBusinessCategoryFragment that carries the source in its arguments; reordering is
     * allowed so the fragment manager may optimise the transaction.
     */
    fun showBusinessCategories(source: String) {
        hideKeyboard()
        fcv_choose_business.visibility = View.VISIBLE
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fcv_choose_business, ChooseBusinessCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            })
        }
        // The pager and tabs are hidden while the picker is shown.
        view_pager_posters.visibility = View.GONE
        tab_layout_posters.visibility = View.GONE
        viewModel
    }
}
