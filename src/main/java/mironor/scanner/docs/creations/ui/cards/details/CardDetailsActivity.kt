/*
 * Shows one created card. onCreate inflates the layout, checks that each required child view is
 * present in a fixed order, then sets it as content with a secure window flag; a missing view
 * stops creation with an exception naming that view. The options menu supplies the actions: home
 * goes back and delete launches CardDetailsCoroutine in the activity's lifecycle scope. onCreate
 * ends by calling CommonUtils.failApplication and throwing, so no step placed after that throw is
 * reached.
 */
package mironor.scanner.docs.creations.ui.cards.details

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.business.CommonUtils
import app.carddetails.CardDetailsCoroutine
import com.otaliastudios.zoom.ZoomImageView
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import views.ViewLookup

/**
 * - Activity showing a created card with its share, download and delete actions.
 */
class CardDetailsActivity: BaseActivity() {

    companion object {
        @JvmField
        val defaultFlag: Int = 0

        /** The same default, under the name ActionClickListener reads. */
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached; setContentView attaches it later.
        val view = layoutInflater.inflate(R.layout.activity_card_details, null, false)
        // Every required child view must be present before the layout is shown
        var viewId = R.id.btnDownload
        if ((ViewLookup.findChildViewById(viewId, view) as ImageView?) != null) {
            viewId = R.id.btnShare
            if ((ViewLookup.findChildViewById(viewId, view) as ImageView?) != null) {
                viewId = R.id.btnWhatsapp
                if ((ViewLookup.findChildViewById(viewId, view) as ImageView?) != null) {
                    viewId = R.id.ivCard
                    if ((ViewLookup.findChildViewById(viewId, view) as ZoomImageView?) != null) {
                        viewId = R.id.llBottom
                        if ((ViewLookup.findChildViewById(viewId, view) as LinearLayout?) != null) {
                            viewId = R.id.llShare
                            if ((ViewLookup.findChildViewById(viewId, view) as LinearLayout?) != null) {
                                viewId = R.id.pbLoading
                                if ((ViewLookup.findChildViewById(viewId, view) as ProgressBar?) != null) {
                                    viewId = R.id.plun
                                    if ((ViewLookup.findChildViewById(viewId, view) as PostersLimitUpgradeNotifier?) != null) {
                                        // The root is cast to RelativeLayout only after the eight
                                        // checks above pass, so a different root type throws
                                        // ClassCastException at this point.
                                        val root = view as RelativeLayout
                                        viewId = R.id.tvTempMessage
                                        if ((ViewLookup.findChildViewById(viewId, view) as TextView?) != null) {
                                            setContentView(root)
                                            // FLAG_SECURE is given as both the flag and the mask,
                                            // so the window content is kept out of screenshots and
                                            // non-secure displays.
                                            window.setFlags(
                                                WindowManager.LayoutParams.FLAG_SECURE,
                                                WindowManager.LayoutParams.FLAG_SECURE
                                            )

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
        }
        // Reached only when a lookup returns null, since a complete layout ends in the throw
        // above.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Returning true lets the inflated menu be shown.
        inflater.inflate(R.menu.card_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored; every item, matched or not, reports true.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.miDelete -> {

                // Work launched in lifecycleScope is cancelled when the activity is destroyed.
                this.lifecycleScope.launch(
                    block = CardDetailsCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
        }
        return true
    }
}
