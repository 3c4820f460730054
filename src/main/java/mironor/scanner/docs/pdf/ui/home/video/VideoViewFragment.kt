/*
 * Shows a swipeable pager of video items with a row of dot indicators under it. While building the
 * view, the fragment gets SelectPageViewModel from a view-model store and observes its videos.
 * Each non-null emission replaces the pager adapter and rebuilds the dots, and a null emission
 * hides the pager. The adapter reports next and previous requests through VideoPagerListener,
 * which turns them into neighbouring page indices for the pager.
 */
package mironor.scanner.docs.pdf.ui.home.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.scanner.docs.pdf.data.model.VideoItem
import app.scanner.docs.pdf.di.component.AppComponent
import app.scanner.docs.pdf.ui.home.SelectPageViewModel
import app.scanner.docs.pdf.ui.home.video.VideoPageChangeListener
import app.scanner.docs.pdf.ui.home.video.VideoPagerAdapter
import app.scanner.docs.pdf.ui.home.video.VideoTouchListener
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import n0.p.a.m
import n0.p.a.p
import n0.s.c0
import n0.s.d0
import n0.s.e0
import n0.s.g0
import n0.s.v

class VideoViewFragment : m() {

    private lateinit var viewPager: ViewPager
    private lateinit var adapter: VideoPagerAdapter
    private var dotsLayout: LinearLayout? = null
    /**
     * Holds the size of the latest emitted array, which is always equal to adapter.videoItems.size
     * at that moment.
     */
    private var dotCount: Int = 0

    private lateinit var viewModelFactory: d0
    private lateinit var viewModel: SelectPageViewModel

    /**
     * One listener instance is shared by every adapter built in the observer, and it always acts
     * on whatever viewPager currently holds.
     */
    private val pageChangeListener = VideoPagerListener()

    /**
     * Both callbacks pass an index one away from the reported position, with no clamping: position
     * 2 gives 3 for next and 1 for previous.
     */
    inner class VideoPagerListener : VideoPagerAdapter.Listener {
        override fun onNext(position: Int) {
            viewPager.v(position + 1, true)
        }

        override fun onPrevious(position: Int) {
            viewPager.v(position - 1, true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun V(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves the layout unattached; the view returned at the end of this method
        // is this inflated one.
        val view: View = inflater.inflate(R.layout.fragment_video_view, container, false)
        viewPager = view.findViewById(R.id.view_pager)
        dotsLayout = view.findViewById(R.id.slider_dots)

        val dataComponent: AppComponent
        dataComponent = MironorApp.appComponent() as AppComponent
        viewModelFactory = dataComponent.viewModelFactoryProvider.get()

        // reuse the view model kept in the activity's store, or create it through the factory
        val factory = viewModelFactory
        val store: g0 = t0().t()
        val modelClass = SelectPageViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For SelectPageViewModel in app.scanner.docs.pdf.ui.home, the key ends in
        // ":app.scanner.docs.pdf.ui.home.SelectPageViewModel", so every screen using this format
        // shares one entry per store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: c0? = store.a[key]
        // isInstance is false for null as well, so a missing entry and an entry of another type
        // both lead to a new model.
        if (!modelClass.isInstance(model)) {
            model = if (factory is e0) factory.b(key, modelClass) else factory.a(modelClass)
            // put returns the value it displaces, and b() is called on that old value only when
            // one existed.
            store.a.put(key, model)?.b()
        }
        viewModel = model as SelectPageViewModel

        // The observer is registered only after viewPager and dotsLayout are assigned, because the
        // callback uses both.
        viewModel.videos.f(k() as p, object : v<Array<VideoItem>> {
            override fun a(videoItems: Array<VideoItem>?) {
                if (videoItems != null) {
                    adapter = VideoPagerAdapter(
                        videoItems,
                        u0(), V, pageChangeListener
                    )
                    viewPager.setAdapter(adapter)
                    dotCount = adapter.videoItems.size
                    val dots = arrayOfNulls<ImageView>(dotCount)
                    // Clearing first keeps a later emission from stacking on old dots: 3 items and
                    // then 5 items leave 5 dots, not 8.
                    dotsLayout!!.removeAllViews()
                    for (i in dots.indices) {
                        dots[i] = ImageView(u0())
                        dots[i]!!.setImageDrawable(
                            u0().getDrawable(R.drawable.non_active_dot)
                        )
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so each dot gets a raw 8 px on its left and
                        // right.
                        params.setMargins(8, 0, 8, 0)
                        dotsLayout!!.addView(dots[i], params)
                    }
                    // getOrNull covers an empty array: zero videos produce no dots and no
                    // highlight, and nothing is thrown.
                    dots.getOrNull(0)?.setImageDrawable(
                        u0().getDrawable(R.drawable.active_dot)
                    )
                    // Inside this object expression, `this` is the observer and not the fragment;
                    // the listener gets the same dots array built above.
                    viewPager.setOnPageChangeListener(VideoPageChangeListener(this, dots))
                    viewPager.setOnTouchListener(VideoTouchListener)
                } else {
                    // The non-null branch never resets visibility, so once the pager is hidden it
                    // stays GONE even if items arrive later.
                    viewPager.setVisibility(View.GONE)
                }
            }
        })

        return view
    }
}
