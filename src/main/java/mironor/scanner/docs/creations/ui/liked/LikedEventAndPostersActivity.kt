/*
 * Shows a two-tab screen of liked items. onCreate inflates the layout, checks that the tab strip
 * and the pager exist, installs a pager adapter and links tabs to pages with TabLayoutMediator.
 * The mediator names each tab and gives it an icon through the two extractor functions. The
 * starting tab's icon is tinted with the brand color. A selection listener then tints whichever
 * tab becomes selected and resets the one left behind. The action bar home button goes back.
 */
package mironor.scanner.docs.creations.ui.liked

import adapters.LikedPagerAdapter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MultiRootBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import views.ViewLookup

class LikedEventAndPostersActivity : BaseActivity() {
    companion object {
        const val START_TAB = 0
    }
    lateinit var binding: MultiRootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.activity_liked_event_and_posters, null, false)
        val rootLayout = contentView as ConstraintLayout
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.tab_liked
        // The tab strip is looked up before the pager, so if both are missing the exception names
        // tab_liked.
        val tabLayout = ViewLookup.findChildViewById(missingId, contentView) as TabLayout?
        if (tabLayout != null) {
            missingId = R.id.view_pager_liked_event_poster
            val pager = ViewLookup.findChildViewById(missingId, contentView) as ViewPager2?
            if (pager != null) {
                // binding.extra holds the TabLayout and binding.footerView the ViewPager2; the
                // code below reads them back through those fields with casts.
                binding = MultiRootBinding(rootLayout, rootLayout, tabLayout, pager, 1)
                setContentView(binding.constraintLayout)
                inflateActionbar("My Designs")
                LikedPagerAdapter(this)
                (binding.footerView as ViewPager2).adapter = LikedPagerAdapter(this)
                // attach has to come after the adapter is set, because the mediator builds one tab
                // per adapter item and calls this lambda with each position.
                TabLayoutMediator(binding.extra as TabLayout, binding.footerView as ViewPager2) { tab, position ->
                    tab.text = tabTitleExtractor(position)
                    tab.icon = tabImageExtractor(position)
                }.attach()
                // The brand tint is applied here once for START_TAB. onTabSelected below applies
                // it to each newly selected tab, and onTabUnselected clears it again.
                val printedTab: TabLayout.Tab? = (binding.extra as TabLayout).getTabAt(START_TAB)
                // findViewsWithText fills this list with the tab's descendant views whose text
                // matches the tab title. If the tab or its view is null, the list stays empty and
                // no initial tint is applied.
                val tabTextViewChildList: ArrayList<View> = ArrayList()
                if (printedTab != null) {
                    val printedTabView = printedTab.view
                    if (printedTabView != null) {
                        printedTabView.findViewsWithText(tabTextViewChildList, printedTab.text, View.FIND_VIEWS_WITH_TEXT)
                    }
                }
                // The icon gets the filter once per matching TextView. Each pass sets the same
                // color and mode, so extra matches leave the same result.
                for (view in tabTextViewChildList) {
                    if (view is TextView) {
                        val activeColorRes = ContextCompat.getColor(this, R.color.brandColorThemeSafe)
                        if (printedTab != null) {
                            val icon = printedTab.icon
                            if (icon != null) {
                                icon.setColorFilter(activeColorRes, PorterDuff.Mode.SRC_IN)
                            }
                        }
                    }
                }
                (binding.extra as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // mutate gives the icon its own drawable state, so the filter does not
                        // reach other users of the same drawable resource.
                        tab.icon?.mutate()?.setColorFilter(
                            ContextCompat.getColor(tab.view.context, R.color.brandColorThemeSafe),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // Clears the filter set on selection, then tints the icon with text_color1
                        // through a DrawableCompat wrapper.
                        tab.icon?.let {
                            val drawable = it.mutate()
                            drawable.clearColorFilter()
                            val wrapper: Drawable = DrawableCompat.wrap(drawable)
                            DrawableCompat.setTint(
                                wrapper,
                                ContextCompat.getColor(
                                    tab.view.context,
                                    R.color.text_color1
                                )
                            )
                            wrapper.setBounds(0, 0, 24, 24)
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
                return
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Position 0 gets the events title and every other position gets the posters title, so
     * position 1 shows liked_posters.
     */
    private fun tabTitleExtractor(position: Int) = when (position) {
        0 -> getString(R.string.liked_events)
        else -> getString(R.string.liked_posters)
    }

    /**
     * Uses the same split as tabTitleExtractor: 0 gets the calendar icon and the rest get the
     * poster icon. A null drawable leaves the tab without an icon.
     */
    private fun tabImageExtractor(position: Int): Drawable? {
        return when (position) {
            0 -> AppCompatResources.getDrawable(this, R.drawable.ic_calendar_fav)
            else -> AppCompatResources.getDrawable(this, R.drawable.ic_poster_fav)
        }
    }

    /**
     * Always returns true, marking the item as handled whether or not it was the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
}
