/*
 * Builds a paged walkthrough screen. onCreate inflates the layout, checks that four required child
 * views exist, wraps them in a LayoutBinding and shows it. A page-change callback then relabels
 * the call-to-action button: the last page shows the create text and every other page shows the
 * next text. onDestroy unregisters that callback.
 */
package mironor.scanner.docs.creations.ui.howitworks

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import binding2.LayoutBinding
import injection.CreationsComponents
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import views.ViewLookup

class HowItWorksActivity : BaseActivity() {
    lateinit var binding: LayoutBinding
    companion object {
        const val START_PAGE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_how_it_works, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_cta
        // Lookups run in a fixed order, and each one sets missingId first, so a failure reports
        // the first absent view. If iv_cross is absent, the exception names iv_cross and the later
        // views are never checked.
        val ctaButton = ViewLookup.findChildViewById(missingId, view) as Button?
        if (ctaButton != null) {
            missingId = R.id.iv_cross
            val crossImage = ViewLookup.findChildViewById(missingId, view) as ImageView?
            if (crossImage != null) {
                missingId = R.id.iv_sound
                val soundButton = ViewLookup.findChildViewById(missingId, view) as ImageButton?
                if (soundButton != null) {
                    missingId = R.id.rv_how_it_works
                    val pager = ViewLookup.findChildViewById(missingId, view) as ViewPager2?
                    if (pager != null) {
                        binding = LayoutBinding(view as ConstraintLayout, ctaButton, crossImage, soundButton, pager, 0)
                        setContentView(binding.asConstraintLayout())
                        CreationsComponents.fromApplication(application)
                        // Registered only after binding is assigned, because the callback reads
                        // binding.
                        pager.registerOnPageChangeCallback(pageChangeListener)
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onDestroy() {
        super.onDestroy()
        (binding.quaternary as ViewPager2).unregisterOnPageChangeCallback(pageChangeListener)
    }
    val pageChangeListener = object :ViewPager2.OnPageChangeCallback(){
        // With three pages the last index is 2, so position 2 shows text_create and positions 0
        // and 1 show next. With no adapter the comparison is against false, which never equals an
        // Int, so next is shown.
        override fun onPageSelected(position: Int) {
            (binding.button as Button).text = if (position == (binding.quaternary as ViewPager2).adapter?.itemCount?.minus(1)?:false) getString(R.string.text_create) else getString(R.string.next)

        }
    }
}
