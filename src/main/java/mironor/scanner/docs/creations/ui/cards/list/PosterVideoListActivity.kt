/*
 * Hosts the poster list fragment and a video pager for posters. onCreate inflates the layout,
 * checks eight required child views in a fixed order, stores them in a CouponScreenBinding and
 * sets the binding's layout as content. A missing view stops creation with an exception naming it;
 * after the content is set, onCreate calls CommonUtils.failApplication and throws. The activity
 * implements VideoListHost, which VideoListFragment requires of its host, and the up button goes
 * back.
 */
package mironor.scanner.docs.creations.ui.cards.list

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.business.CommonUtils
import videolist.VideoListHost
import com.google.android.material.tabs.TabLayout
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import app.signin.binding.CouponScreenBinding
import views.ViewLookup

class PosterVideoListActivity: BaseActivity(), VideoListHost {

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }

    /**
     * Assigned only once all eight views are found; reading it before onCreate gets that far
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CouponScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_poster_video_list, null, false)
        // viewId follows the lookups, so a failure names the view the chain stopped on; for
        // example, with the fragment container and download loader present but network_error
        // absent, the message names network_error.
        var viewId = R.id.fcv_poster_list
        val posterList = ViewLookup.findChildViewById(viewId, view) as FragmentContainerView?
        if (posterList != null) {
            viewId = R.id.loader_video_download
            val downloadLoader = ViewLookup.findChildViewById(viewId, view) as LinearLayout?
            if (downloadLoader != null) {
                viewId = R.id.network_error
                val networkError = ViewLookup.findChildViewById(viewId, view) as NetworkErrorScreen?
                if (networkError != null) {
                    viewId = R.id.plun
                    val notifier = ViewLookup.findChildViewById(viewId, view) as PostersLimitUpgradeNotifier?
                    if (notifier != null) {
                        viewId = R.id.progress_video
                        val progressBar = ViewLookup.findChildViewById(viewId, view) as ProgressBar?
                        if (progressBar != null) {
                            viewId = R.id.tab_layout_poster_video
                            val tabLayout = ViewLookup.findChildViewById(viewId, view) as TabLayout?
                            if (tabLayout != null) {
                                viewId = R.id.tv_progress
                                val progressText = ViewLookup.findChildViewById(viewId, view) as TextView?
                                if (progressText != null) {
                                    viewId = R.id.view_pager_posters_video
                                    val pager = ViewLookup.findChildViewById(viewId, view) as ViewPager2?
                                    if (pager != null) {
                                        // The root must be a ConstraintLayout; this cast happens
                                        // only after every lookup succeeds.
                                        binding = CouponScreenBinding(
                                            view as ConstraintLayout, posterList, downloadLoader, networkError,
                                            notifier, progressBar, tabLayout, progressText, pager
                                        )
                                        setContentView(binding.couponLayout)
                                        CommonUtils.failApplication(application)
                                        throw NullPointerException()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is not used: the up button triggers onBackPressed, and every item
        // returns true.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }



}
