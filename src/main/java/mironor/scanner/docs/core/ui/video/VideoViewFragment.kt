/*
 * Inflates fragment_video_view and keeps its ViewPager and dots strip. It also holds the carousel
 * adapter and the current page index, which other code fills in and reads; the fragment itself
 * attaches no adapter to the pager.
 */
package mironor.scanner.docs.core.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.player.HomeCarouselPagerAdapter
import mironor.scanner.docs.core.R
import video.helpers.VideoFragmentHolder

class VideoViewFragment : Fragment() {
    lateinit var viewPager: ViewPager
    var sliderDots: LinearLayout? = null
    @JvmField var currentPosition: Int = 0
    /**
     * This is the backing field for adapter, whose getter throws a NullPointerException if it is
     * read before a value is set.
     */
    private var bannerAdapter: HomeCarouselPagerAdapter?= null
    val listener = VideoFragmentHolder(this)

    // The pager's adapter under the name the home video sheet (MultiModeBottomSheet) sets and reads.
    var adapter: HomeCarouselPagerAdapter
        get() = bannerAdapter!!
        set(value) { bannerAdapter = value }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video_view, container, false)
        // viewPager is lateinit, so it can only be used after onCreateView has run.
        viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        sliderDots = view.findViewById(R.id.slider_dots)

        return view
    }
}
